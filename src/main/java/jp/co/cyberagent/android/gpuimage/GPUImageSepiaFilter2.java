package jp.co.cyberagent.android.gpuimage;

import android.opengl.GLES20;

/**
 * A colour matrix filter with offsets: the 20 values are a 4x4 matrix that the colour (r, g, b,
 * a) is multiplied by, as GPUImageColorMatrixFilter does, then a row of four offsets added to
 * the result. intensity mixes the result with the original colour.
 */
public class GPUImageSepiaFilter2 extends GPUImageFilter {

	public static final String COLOR_MATRIX_OFFSET_FRAGMENT_SHADER = ""
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "uniform lowp mat4 colorMatrix;\n"
			+ "uniform lowp vec4 colorOffset;\n"
			+ "uniform lowp float intensity;\n"
			+ "void main() {\n"
			+ "  lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  lowp vec4 outputColor = clamp(textureColor * colorMatrix + colorOffset, 0.0, 1.0);\n"
			+ "  gl_FragColor = (intensity * outputColor) + ((1.0 - intensity) * textureColor);\n"
			+ "}\n";

	private float mIntensity;
	private final float[] mColorMatrix = new float[16];
	private final float[] mColorOffset = new float[4];
	private int mColorMatrixLocation;
	private int mColorOffsetLocation;
	private int mIntensityLocation;

	public GPUImageSepiaFilter2(float intensity, float[] matrix) {
		super(NO_FILTER_VERTEX_SHADER, COLOR_MATRIX_OFFSET_FRAGMENT_SHADER);
		mIntensity = intensity;
		System.arraycopy(matrix, 0, mColorMatrix, 0, 16);
		System.arraycopy(matrix, 16, mColorOffset, 0, 4);
	}

	@Override
	public void onInit() {
		super.onInit();
		mColorMatrixLocation = GLES20.glGetUniformLocation(getProgram(), "colorMatrix");
		mColorOffsetLocation = GLES20.glGetUniformLocation(getProgram(), "colorOffset");
		mIntensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();
		setUniformMatrix4f(mColorMatrixLocation, mColorMatrix);
		setFloatVec4(mColorOffsetLocation, mColorOffset);
		setIntensity(mIntensity);
	}

	public void setIntensity(float intensity) {
		mIntensity = intensity;
		setFloat(mIntensityLocation, mIntensity);
	}
}
