/*
 * Greyscale filter on the stock vertex shader. Luminance with weights W is stretched 1.2 times
 * about 0.5, clamped, and written to all three channels.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Gray: the brightness alone, with a little more contrast.
 */
public class GPUImageCustom74 extends GPUImageFilter {

	/**
	 * Luminance 0.3 becomes 0.26 and 0.9 becomes 0.98. Values above about 0.917 clip to 1, and
	 * values below about 0.083 clip to 0.
	 */
	public static final String GRAY_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "const highp vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
			+ "void main() {\n"
			+ "  lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  highp float grey = clamp((dot(color.rgb, W) - 0.5) * 1.2 + 0.5, 0.0, 1.0);\n"
			+ "  gl_FragColor = vec4(vec3(grey), color.a);\n"
			+ "}\n";

	public GPUImageCustom74() {
		super(NO_FILTER_VERTEX_SHADER, GRAY_FRAGMENT_SHADER);
	}
}
