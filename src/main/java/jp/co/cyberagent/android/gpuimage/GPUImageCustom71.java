/*
 * Single-pass tint on the stock vertex shader. Red is scaled by 0.85, blue by 1.2 plus 0.05, and
 * green is nudged by 0.02, each clamped to 0..1.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Cool: a cold blue tint.
 */
public class GPUImageCustom71 extends GPUImageFilter {

	/**
	 * White keeps full green and blue but its red drops to 0.85.
	 */
	public static final String COOL_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "void main() {\n"
			+ "  lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  gl_FragColor = vec4(clamp(color.rgb * vec3(0.85, 1.0, 1.2) + vec3(0.0, 0.02, 0.05), 0.0, 1.0), color.a);\n"
			+ "}\n";

	public GPUImageCustom71() {
		super(NO_FILTER_VERTEX_SHADER, COOL_FRAGMENT_SHADER);
	}
}
