package jp.co.cyberagent.android.gpuimage;

/**
 * Avatar cartoon: red and blue trade places, so skin turns blue, in six flatColor levels with
 * dark edges.
 */
public class GPUImageCustom4 extends GPUImage3x3TextureSamplingFilter {

	public static final String AVATA_FRAGMENT_SHADER = GPUImageCustom12.EDGE_SHADER_HEADER
			+ "void main() {\n"
			+ "  vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  vec3 flatColor = floor(color.bgr * 6.0 + 0.5) / 6.0;\n"
			+ "  gl_FragColor = vec4(flatColor * (1.0 - step(0.3, edge())), color.a);\n"
			+ "}\n";

	public GPUImageCustom4() {
		super(AVATA_FRAGMENT_SHADER);
	}
}
