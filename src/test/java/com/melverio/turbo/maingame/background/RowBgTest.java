/*
 * Scrolls a ground background row for 800 steps and, after each draw, checks that its quads cover
 * the screen width without a gap. A GL10 proxy follows the x translation through push and pop. On
 * each glDrawElements it turns the last vertex buffer given to glVertexPointer into an x span for
 * one quad.
 */
package com.melverio.turbo.maingame.background;

import static org.junit.Assert.assertTrue;

import com.melverio.turbo.GLTextures;
import com.melverio.turbo.resource.pic.BgRes;

import host.Play;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RowBgTest {

	/** The x range of every quad drawn, from the translations and vertex buffers handed to GL. */
	private final List<float[]> _quads = new ArrayList<float[]>();
	private final Deque<Float> _stack = new ArrayDeque<Float>();
	/**
	 * Current x translation; _stack saves it on each push and restores it on each pop.
	 */
	private float _tx;
	private ByteBuffer _vertices;

	private final GL10 _gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (p, m, a) -> {
				switch (m.getName()) {
				case "glPushMatrix": _stack.push(_tx); break;
				case "glPopMatrix": _tx = _stack.pop(); break;
				case "glTranslatef": _tx += (Float) a[0]; break;
				case "glVertexPointer": _vertices = (ByteBuffer) a[3]; break;
				case "glDrawElements":
					FloatBuffer f = _vertices.duplicate().order(ByteOrder.nativeOrder()).asFloatBuffer();
					// Reads floats 0 and 6, which are the x of the first and fourth vertex when
					// each vertex has two floats, and orders them as left and right.
					float min = Math.min(f.get(0), f.get(6)), max = Math.max(f.get(0), f.get(6));
					_quads.add(new float[] { _tx + min, _tx + max });
					break;
				}
				// Calls that return int get 0 and every other call gets null.
				return m.getReturnType() == int.class ? Integer.valueOf(0) : null;
			});

	@Test
	public void scrolledGroundRowKeepsCoveringTheScreen() throws Exception {
		new Play().start();
		BgRes.init(new GLTextures());
		RowBg row = new RowBg(RowBg.GROUND);
		row.reset(BgRes.getBG3(0));
		// about five passes over the three pictures
		for (int step = 0; step < 800; step++) {
			row.update(13.7f);
			_quads.clear();
			row.draw(_gl);
			_quads.sort((q1, q2) -> Float.compare(q1[0], q2[0]));
			float covered = 0;
			for (float[] q : _quads) {
				// Sweeps the quads from left to right, and a quad extends the coverage only if it
				// starts within 1 px of it. With [0,400] and [400.5,800] coverage reaches 800, but
				// [0,400] and [402,800] leave it at 400.
				if (q[0] <= covered + 1) {
					covered = Math.max(covered, q[1]);
				}
			}
			// 800 is the surface width that Play.start sets.
			assertTrue("step " + step + " covers to " + covered, covered >= 800);
		}
	}
}
