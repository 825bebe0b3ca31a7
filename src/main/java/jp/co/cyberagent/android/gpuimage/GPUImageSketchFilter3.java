package jp.co.cyberagent.android.gpuimage;

/**
 * Sketch: dark pencil lines on the edges over white paper.
 */
public class GPUImageSketchFilter3 extends GPUImage3x3TextureSamplingFilter {

	public static final String SKETCH3_FRAGMENT_SHADER = GPUImageCustom12.EDGE_SHADER_HEADER
			+ "void main() {\n"
			+ "  float a = texture2D(inputImageTexture, textureCoordinate).a;\n"
			+ "  gl_FragColor = vec4(vec3(1.0 - clamp(edge() * 1.5, 0.0, 1.0)), a);\n"
			+ "}\n";

	public GPUImageSketchFilter3() {
		super(SKETCH3_FRAGMENT_SHADER);
	}
}
