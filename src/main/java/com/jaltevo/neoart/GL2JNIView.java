package com.jaltevo.neoart;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The full-screen OpenGL ES 2 view the art is drawn in. The drawing itself is done by the native
 * art renderer, GL2JNILib: the renderer hands it the surface size and the current settings each
 * frame, and the static touch entry points hand it the pointers and their events.
 */
public class GL2JNIView extends GLSurfaceView {

	public GL2JNIView(Context context) {
		super(context);
		setEGLContextClientVersion(2);
		setRenderer(new Renderer());
	}

	public static void TouchMoveNumber(float x, float y, int index, int count) {
		GL2JNILib.touchMoveNumber(x, y, index, count);
	}

	public static void TouchDown() {
		GL2JNILib.touchDown();
	}

	public static void TouchMove() {
		GL2JNILib.touchMove();
	}

	public static void TouchUp() {
		GL2JNILib.touchUp();
	}

	/**
	 * The settings are static: MainActivity and WallpaperSettings set them through the class while
	 * the GL thread reads them each frame.
	 */
	public static class Renderer implements GLSurfaceView.Renderer {
		public static int number;
		public static float tail;
		public static float thick;
		public static int colors;
		// -90, 0 or 90, from the device's roll.
		public static int rotation;

		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height) {
			GL2JNILib.init(width, height);
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			GL2JNILib.step(number, tail, thick, colors, rotation);
		}
	}
}
