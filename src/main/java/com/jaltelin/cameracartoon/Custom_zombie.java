/*
 * A GPU edge filter that turns each pixel into a pale green tone built from its grey, then darkens
 * it by up to 80% where the shared Sobel edge() is strong.
 */
package com.jaltelin.cameracartoon;

import jp.co.cyberagent.android.gpuimage.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom12;

/**
 * Zombie: pale green-grey skin with dark, sunken edges.
 */
public class Custom_zombie extends GPUImage3x3TextureSamplingFilter {

	/**
	 * Mid grey 0.5 gives (0.375, 0.575, 0.35). An edge() below 0.15 leaves that colour as it is,
	 * and one above 0.45 keeps only 20% of it.
	 */
	public static final String ZOMBIE_FRAGMENT_SHADER = GPUImageCustom12.EDGE_SHADER_HEADER
			+ "void main() {\n"
			+ "  vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "  float grey = dot(color.rgb, W);\n"
			+ "  vec3 pale = clamp(vec3(grey * 0.75, grey * 1.05 + 0.05, grey * 0.7), 0.0, 1.0);\n"
			+ "  gl_FragColor = vec4(pale * (1.0 - 0.8 * smoothstep(0.15, 0.45, edge())), color.a);\n"
			+ "}\n";

	public Custom_zombie() {
		super(ZOMBIE_FRAGMENT_SHADER);
	}
}
