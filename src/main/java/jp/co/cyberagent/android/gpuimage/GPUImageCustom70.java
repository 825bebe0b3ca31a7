/*
 * Pop-art GPU filter. Saturation is doubled away from each pixel's grey, channels round to 0, 1/3,
 * 2/3 or 1, and pixels with edge() at or above 0.3 turn black.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Modern: pop-art cartoon, strongly saturated colours in three levels with black outlines.
 */
public class GPUImageCustom70 extends GPUImage3x3TextureSamplingFilter {

	/**
	 * With grey 0.4, a red of 0.6 becomes 0.8, and 0.8 * 3 + 0.5 = 2.9 floors to 2/3.
	 */
	public static final String MODERN_FRAGMENT_SHADER = GPUImageCustom12.EDGE_SHADER_HEADER
			+ "void main() {\n"
			+ "  vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  float grey = dot(color.rgb, W);\n"
			+ "  vec3 pop = clamp(mix(vec3(grey), color.rgb, 2.0), 0.0, 1.0);\n"
			+ "  vec3 flatColor = floor(pop * 3.0 + 0.5) / 3.0;\n"
			+ "  gl_FragColor = vec4(flatColor * (1.0 - step(0.3, edge())), color.a);\n"
			+ "}\n";

	public GPUImageCustom70() {
		super(MODERN_FRAGMENT_SHADER);
	}
}
