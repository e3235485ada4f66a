/*
 * Tests FrameAnimation on a 64 by 16 region split into four frames. The frames must be
 * side-by-side 16-pixel squares, and update must move at most one frame per call, wrapping to
 * frame 0 when looping and holding frame 3 otherwise.
 */
package app.anim;

import static org.junit.Assert.assertEquals;

import b.d.a.q.o.l;

import org.junit.Test;

public class FrameAnimationTest {

    @Test
    public void cutsTheRegionIntoEqualFramesSideBySide() {
        FrameAnimation animation = new FrameAnimation(new l(64, 16), 4, 1f, true);
        for (int i = 0; i < 4; i++) {
            l frame = animation.frames.get(i);
            assertEquals(16 * i, frame.x);
            assertEquals(0, frame.y);
            assertEquals(16, frame.f);
            assertEquals(16, frame.g);
        }
    }

    @Test
    public void updateStepsOneFrameAtATimeThenWrapsIfLoopingElseHoldsTheLast() {
        for (boolean looping : new boolean[] {true, false}) {
            FrameAnimation animation = new FrameAnimation(new l(64, 16), 4, 1f, looping);
            // 0.25 seconds leaves frame 0, while 0.26 in total reaches frame 1, so a step needs
            // more than 1f shared over four frames.
            animation.update(0.25f);
            assertEquals(0, animation.currentFrame);
            animation.update(0.01f);
            assertEquals(1, animation.currentFrame);
            // Ten seconds still moves only one frame.
            animation.update(10f);
            assertEquals(2, animation.currentFrame);
            animation.update(0.3f);
            animation.update(0.3f);
            assertEquals(animation.frames.get(looping ? 0 : 3), animation.getCurrentFrame());
            animation.update(0.3f);
            assertEquals(looping ? 1 : 3, animation.currentFrame);
        }
    }
}
