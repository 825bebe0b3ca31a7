/*
 * Edge-outlined cartoon. Colours are pushed 1.5 times away from their grey and rounded to steps of
 * 0.2, then faded toward black as edge() rises from 0.2 to 0.5.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Vivid cartoon: saturated colours in five flatColor levels, edges fading to black.
 */
public class GPUImageCustom5 extends GPUImage3x3TextureSamplingFilter {

	/**
	 * With grey 0.5, a channel of 0.62 becomes 0.68, and 0.68 * 5 + 0.5 = 3.9 floors to 3, giving
	 * 0.6.
	 */
	public static final String VIVID_CARTOON_FRAGMENT_SHADER = GPUImageCustom12.EDGE_SHADER_HEADER
			+ "void main() {\n"
			+ "  vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  float grey = dot(color.rgb, W);\n"
			+ "  vec3 vivid = clamp(mix(vec3(grey), color.rgb, 1.5), 0.0, 1.0);\n"
			+ "  vec3 flatColor = floor(vivid * 5.0 + 0.5) / 5.0;\n"
			+ "  gl_FragColor = vec4(flatColor * (1.0 - smoothstep(0.2, 0.5, edge())), color.a);\n"
			+ "}\n";

	public GPUImageCustom5() {
		super(VIVID_CARTOON_FRAGMENT_SHADER);
	}
}
