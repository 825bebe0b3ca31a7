package jp.co.cyberagent.android.gpuimage;

/**
 * Clear cartoon: brightened colours in ten flatColor levels, with thin dark lines on strong edges.
 */
public class GPUImageCustom11 extends GPUImage3x3TextureSamplingFilter {

	public static final String CLEAR_FRAGMENT_SHADER = GPUImageCustom12.EDGE_SHADER_HEADER
			+ "void main() {\n"
			+ "  vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  vec3 bright = clamp(color.rgb * 1.15 + 0.05, 0.0, 1.0);\n"
			+ "  vec3 flatColor = floor(bright * 10.0 + 0.5) / 10.0;\n"
			+ "  gl_FragColor = vec4(flatColor * (1.0 - step(0.4, edge())), color.a);\n"
			+ "}\n";

	public GPUImageCustom11() {
		super(CLEAR_FRAGMENT_SHADER);
	}
}
