package com.jaltevo.neoart;

/**
 * Stand-in for the app's native GL art renderer (a JNI library that is not in this repository).
 * It keeps what GL2JNIView last handed it and draws nothing.
 */
public class GL2JNILib {
	public static int width, height;
	public static int number, colors, rotation;
	public static float tail, thick;
	/** The last position of each pointer, by index, for the current pointer count. */
	public static float[][] pointers = new float[0][];
	/** The last touch event: "down", "move" or "up". */
	public static String event;

	public static void init(int w, int h) {
		width = w;
		height = h;
	}

	public static void step(int n, float t, float th, int c, int r) {
		number = n;
		tail = t;
		thick = th;
		colors = c;
		rotation = r;
	}

	public static void touchMoveNumber(float x, float y, int index, int count) {
		if (pointers.length != count)
			pointers = new float[count][];
		pointers[index] = new float[] { x, y };
	}

	public static void touchDown() {
		event = "down";
	}

	public static void touchMove() {
		event = "move";
	}

	public static void touchUp() {
		event = "up";
	}
}
