/*
 * Single-pass filter on the stock vertex shader. It tints each pixel's luminance blue and averages
 * that half and half with the original colour.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Cool2: half the colour replaced by an icy blue of the same brightness.
 */
public class GPUImageCustom72 extends GPUImageFilter {

	/**
	 * White has luminance 1.0, so ice is (0.7, 0.95, 1.0) after clamping and the output is (0.85,
	 * 0.975, 1.0).
	 */
	public static final String COOL2_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const highp vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
			+ "void main() {\n"
			+ "  lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  highp float grey = dot(color.rgb, W);\n"
			+ "  lowp vec3 ice = clamp(grey * vec3(0.7, 0.95, 1.2), 0.0, 1.0);\n"
			+ "  gl_FragColor = vec4(mix(color.rgb, ice, 0.5), color.a);\n"
			+ "}\n";

	public GPUImageCustom72() {
		super(NO_FILTER_VERTEX_SHADER, COOL2_FRAGMENT_SHADER);
	}
}
