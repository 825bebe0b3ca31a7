package jp.co.cyberagent.android.gpuimage;

/**
 * Cartoon: flatColor colours in eight levels a channel, with dark lines on the edges.
 */
public class GPUImageCustom12 extends GPUImage3x3TextureSamplingFilter {

	/**
	 * The inputs of the 3x3 sampling vertex shader, the luminance lum() of a point and the Sobel
	 * edge strength edge() of the current one; the project's edge filters start with it.
	 */
	public static final String EDGE_SHADER_HEADER = ""
			+ "precision highp float;\n"
			+ "varying vec2 textureCoordinate;\n"
			+ "varying vec2 leftTextureCoordinate;\n"
			+ "varying vec2 rightTextureCoordinate;\n"
			+ "varying vec2 topTextureCoordinate;\n"
			+ "varying vec2 topLeftTextureCoordinate;\n"
			+ "varying vec2 topRightTextureCoordinate;\n"
			+ "varying vec2 bottomTextureCoordinate;\n"
			+ "varying vec2 bottomLeftTextureCoordinate;\n"
			+ "varying vec2 bottomRightTextureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
			+ "float lum(vec2 c) { return dot(texture2D(inputImageTexture, c).rgb, W); }\n"
			+ "float edge() {\n"
			+ "  float tl = lum(topLeftTextureCoordinate);\n"
			+ "  float tr = lum(topRightTextureCoordinate);\n"
			+ "  float bl = lum(bottomLeftTextureCoordinate);\n"
			+ "  float br = lum(bottomRightTextureCoordinate);\n"
			+ "  float h = -tl - 2.0 * lum(topTextureCoordinate) - tr + bl + 2.0 * lum(bottomTextureCoordinate) + br;\n"
			+ "  float v = -bl - 2.0 * lum(leftTextureCoordinate) - tl + br + 2.0 * lum(rightTextureCoordinate) + tr;\n"
			+ "  return length(vec2(h, v));\n"
			+ "}\n";

	public static final String CARTOON_FRAGMENT_SHADER = EDGE_SHADER_HEADER
			+ "void main() {\n"
			+ "  vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  vec3 flatColor = floor(color.rgb * 8.0 + 0.5) / 8.0;\n"
			+ "  gl_FragColor = vec4(flatColor * (1.0 - step(0.25, edge())), color.a);\n"
			+ "}\n";

	public GPUImageCustom12() {
		super(CARTOON_FRAGMENT_SHADER);
	}
}
