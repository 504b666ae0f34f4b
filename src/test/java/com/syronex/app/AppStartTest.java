package com.syronex.app;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.syronex.app.database.entity.NewTip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app's start: App.onCreate runs as Android runs it, and its Room database keeps what is stored. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAndItsDatabaseKeepsATip() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(app, App.getInstance());
        NewTip tip = new NewTip();
        tip.setUuid("post-1");
        tip.setComments(2);
        tip.setThumbsup(5);
        App.getDatabase().newTipsDao().insert(tip);
        List<NewTip> all = App.getDatabase().newTipsDao().getAll();
        assertEquals(1, all.size());
        assertEquals("post-1", all.get(0).getUuid());
        assertEquals(5, all.get(0).getThumbsup());
    }
}
