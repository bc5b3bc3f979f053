/*
 * Robolectric tests that drive the Home screen. Each test clicks a button by id and takes the
 * intent Home started. When that intent opens description or narega, the test builds that activity
 * from it and inspects its web view. The checks cover the launcher entry, asset pages, the portal,
 * link and share intents, and the double-back exit.
 */
package com.ac.wbnarega;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set up Home.
     */
    Home home = Robolectric.setupActivity(Home.class);

    /**
     * Returns the next activity intent Home asked to start, or null if the click started none.
     */
    Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Fails unless the intent targets the expected screen, then runs that screen's lifecycle with
     * the intent and returns its web view.
     */
    WebView web(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen, shadowOf(intent).getIntentClass());
        return Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.web);
    }

    @Test
    public void launcherStartsHomeWithTenButtons() {
        Intent launch = home.getPackageManager().getLaunchIntentForPackage("com.ac.wbnarega");
        // Building from the launcher intent shows that the launcher routes to Home; the content
        // frame's first child is the button container.
        ViewGroup content = Robolectric.buildActivity(Home.class, launch).setup().get().findViewById(android.R.id.content);
        ViewGroup buttons = (ViewGroup) content.getChildAt(0);
        assertEquals(Home.class, shadowOf(launch).getIntentClass());
        assertEquals(10, buttons.getChildCount());
        for (int i = 0; i < 10; i++) assertTrue(((Button) buttons.getChildAt(i)).length() > 0);
    }

    @Test
    public void pageButtonsOpenTheirPages() throws Exception {
        // The three arrays are parallel, so index 1 pairs R.id.suchi with KAISE.htm and the title
        // सूची सहायता.
        int[] ids = {R.id.description, R.id.suchi, R.id.itihas, R.id.batein, R.id.sawal};
        String[] pages = {"document.htm", "KAISE.htm", "itihas.htm", "batein.htm", "sawal.htm"};
        String[] titles = {"योजना विवरण", "सूची सहायता", "नरेगा इतिहास", "मोटिवेशन बातें", "FAQ"};
        for (int i = 0; i < 5; i++) {
            WebView page = web(description.class, click(ids[i]));
            assertEquals(titles[i], ((Activity) page.getContext()).getTitle());
            assertEquals("file:///android_asset/" + pages[i], shadowOf(page).getLastLoadedUrl());
            // open throws if the page is absent, and read returns -1 if it is empty.
            assertTrue(home.getAssets().open(pages[i]).read() > 0);
        }
    }

    @Test
    public void manregaOpensJobCardPortal() {
        WebView portal = web(narega.class, click(R.id.manrega));
        assertEquals("https://nrega.nic.in/", shadowOf(portal).getLastLoadedUrl());
        assertTrue(portal.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void linkButtonsViewTheirAddresses() {
        int[] ids = {R.id.rateus, R.id.privacy, R.id.more};
        // Parallel to ids: each button must send ACTION_VIEW with the matching string resource as
        // its data.
        int[] links = {R.string.rate_us, R.string.privacy_policy, R.string.more_apps};
        for (int i = 0; i < 3; i++) {
            Intent intent = click(ids[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(home.getString(links[i]), intent.getDataString());
        }
    }

    @Test
    public void shareSendsStoreLink() {
        Intent intent = click(R.id.shareus);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // The text is a fixed prefix followed by the same store link the rate button opens.
        assertEquals("जॉब कार्ड देखें :" + home.getString(R.string.rate_us), intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backTwiceWithinDelayExits() throws Exception {
        home.onBackPressed();
        // Waiting 2.5 seconds lets the timer thread from the first press end, so the next press
        // acts as a first press again and shows a second toast.
        Thread.sleep(2500);
        assertFalse(Thread.getAllStackTraces().toString().contains("Timer-"));
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // A third press right after the second falls within the delay and finishes Home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
