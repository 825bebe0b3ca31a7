/*
 * Darkening filter on the stock vertex shader. Each channel is raised to the power 1.6 and then
 * scaled by 0.8, with alpha kept.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Dark: deeper shadows and a dimmer picture.
 */
public class GPUImageCustom73 extends GPUImageFilter {

	/**
	 * Mid grey 0.5 becomes about 0.33 after the power and about 0.26 after scaling, while 1.0 only
	 * drops to 0.8.
	 */
	public static final String DARK_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "void main() {\n"
			+ "  lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  gl_FragColor = vec4(pow(color.rgb, vec3(1.6)) * 0.8, color.a);\n"
			+ "}\n";

	public GPUImageCustom73() {
		super(NO_FILTER_VERTEX_SHADER, DARK_FRAGMENT_SHADER);
	}
}
