/*
 * Cuts the given l into frameCount equal slices along a single row and steps through them by
 * accumulated time. The constructor builds the frame list and the time per frame. update is called
 * with each time step and advances currentFrame, and getCurrentFrame returns the slice at that
 * index. Looping animations wrap back to the first frame; the others stay on the last one.
 */
package app.anim;

import b.d.a.q.o.l;

public class FrameAnimation {

    public b.d.a.u.a_2<l> frames;
    public float elapsed;
    public int frameCount;
    public float frameDuration;
    public int currentFrame;
    public boolean looping;

    public FrameAnimation(l textureRegion, int frameCount, float cycleTime, boolean looping) {
        frames = new b.d.a.u.a_2<l>();
        int rows = 1;
        int cols = frameCount;

        for (int j = 0; j < rows; j++) {
            for (int i = 0; i < cols; i++) {
                // rows is fixed at 1, so j is always 0 and every slice starts at vertical offset
                // 0; with frameCount 4 and f of 256 the slices start at 0, 64, 128 and 192, each
                // 64 wide.
                l tmp = new l(textureRegion, i * (textureRegion.f / cols), j * (textureRegion.g / rows), textureRegion.f / cols, textureRegion.g / rows);
                frames.c(tmp);
            }
        }

        this.frameCount = frameCount;
        // The whole cycle is split evenly: a cycleTime of 1 with 4 frames gives 0.25 per frame.
        frameDuration = cycleTime / frameCount;

        elapsed = 0;
        currentFrame = 0;

        this.looping = looping;
    }

    public l getCurrentFrame() {

        return frames.get(currentFrame);
    }

    public void update(float deltaTime) {
        //update our clock
        elapsed += deltaTime;
        // elapsed is reset to 0 rather than keeping the surplus, so at most one frame advances per
        // call however large deltaTime is, and an elapsed exactly equal to frameDuration does not
        // advance yet.
        if (looping) {
            //frame complete, go to next
            if (elapsed > frameDuration) {
                currentFrame++;
                elapsed = 0;
            }
            //we've reached the end, loop back to start
            if (currentFrame >= frameCount)
                currentFrame = 0;

        } else {
            //frame complete, go to next
            if (elapsed > frameDuration) {
                currentFrame++;
                elapsed = 0;
            }
            //we've reached the end, hold the last frame
            if (currentFrame >= frameCount) {
                System.out.println("Animation Complete $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ ");
                currentFrame = frameCount - 1;
            }
        }

    }
}
