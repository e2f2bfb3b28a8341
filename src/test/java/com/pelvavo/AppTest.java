/*
 * Drives the app under Robolectric through the intents each screen starts; next(type) checks the
 * target class and builds that activity. One test walks share, pick, trim and play; the other
 * feeds mock app wall replies.
 */
package com.pelvavo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.net.*;
import android.widget.*;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import java.io.File;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static Intent next() throws Exception {
        Intent intent;
        // Polls up to 60 times, 50 ms apart, about 3 s, since save finishes on a background
        // thread; returns null if nothing starts.
        for (int i = 0; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null && i < 60; i++) {
            Thread.sleep(50);
        }
        return intent;
    }

    static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void userStartsSharesPicksTrimsAndPlaysVideo() throws Exception {
        Robolectric.setupActivity(Splash.class);
        Start_Act start = next(Start_Act.class);
        start.findViewById(R.id.relative_layout_shareapp).performClick();
        // The chooser wraps the share intent in EXTRA_INTENT; its text must end with the test
        // package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.pelvavo", next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        start.findViewById(R.id.relative_layout_start).performClick();
        assertTrue(start.isFinishing());
        shadowOf(next(About.class)).getContentView().performClick();
        Selecting_video picker = next(Selecting_video.class);
        // next() here takes the picker request; -1 is RESULT_OK and the data URI points at the
        // test clip.
        shadowOf(picker).receiveResult(next(), -1, new Intent().setData(Uri.fromFile(new File("src/test/resources/clip.mp4"))));
        Trimmer trimmer = next(TrimmerActivity.class).findViewById(R.id.timeLine);
        // Trim from second 1 to second 3.
        trimmer.startBar.setProgress(1);
        trimmer.endBar.setProgress(3);
        trimmer.save.performClick();
        VideoView view = (VideoView) shadowOf(next(Dummy_projector.class)).getContentView();
        assertTrue(view.isPlaying());
        // Reparses the played file: its first track must hold 10 samples.
        assertEquals(10, MovieCreator.build(Uri.parse(shadowOf(view).getVideoURIString()).getPath()).getTracks().get(0).getSamples().size());
    }

    @Test
    public void appWallShownUnlessServerSaysOneAndBackOpensExit() throws Exception {
        MockWebServer server = new MockWebServer();
        // Repoints ApiClient at the mock server before any activity builds a service.
        com.pelvavo.rest.ApiClient.BASE_URL = server.url("/").toString();
        for (int success = 0; success < 2; success++) {
            server.enqueue(new MockResponse().setBody("{\"success\":" + success + "}"));
            Start_Act start = Robolectric.setupActivity(Start_Act.class);
            // The sleep lets the request finish; idle then runs the main-thread callback.
            Thread.sleep(1000);
            shadowOf(start.getMainLooper()).idle();
            // A reply of 0 must leave one child in the layout, a reply of 1 none.
            assertEquals(1 - success, ((LinearLayout) start.findViewById(R.id.recyclerView_layout)).getChildCount());
            start.onBackPressed();
        }
        // Back pressing started Exit, which finishes at once.
        assertTrue(next(Exit.class).isFinishing());
    }
}
