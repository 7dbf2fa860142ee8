/*
 * Runs under Robolectric and inflates each generated view binding of the base module's layouts,
 * checking that the binding's fields hold the views with the expected IDs and where they sit in
 * the tree. It also checks that inflate adds the root to a parent only when asked to. Finally, it
 * strips required views out of real or empty layouts and checks that bind fails with a
 * NullPointerException naming one missing ID. Each test builds its own views from the shared
 * application context, so no state passes between them.
 */
package me.valmetor.base.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.valmetor.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseBindingsTest {
    /**
     * One inflater from the application context serves every inflate call here; each layout is
     * inflated with no parent unless a test passes one.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyBindingInflatesItsLayoutAndBindsItsViews() {
        BaseCustomLoadingViewBinding loading = BaseCustomLoadingViewBinding.inflate(inflater);
        // In this layout the root view is itself the loading view, so getRoot and the field must
        // be the same object.
        assertSame(loading.getRoot(), loading.loadingView);
        assertEquals(R.id.loading_view, loading.loadingView.getId());

        BaseDebugSettingBinding debug = BaseDebugSettingBinding.inflate(inflater);
        assertEquals(R.id.btn_clean, debug.btnClean.getId());
        assertEquals(R.id.check_http, debug.checkHttp.getId());
        assertEquals(R.id.check_log, debug.checkLog.getId());

        BaseDialogLoadingBinding dialogLoading = BaseDialogLoadingBinding.inflate(inflater);
        // Both views must be direct children of the root, not nested deeper.
        assertSame(dialogLoading.getRoot(), dialogLoading.progress.getParent());
        assertSame(dialogLoading.getRoot(), dialogLoading.tvMsg.getParent());

        BaseDialogTipBinding tip = BaseDialogTipBinding.inflate(inflater);
        assertSame(tip.getRoot(), tip.tvMsg.getParent());

        BaseEmptyDateViewBinding empty = BaseEmptyDateViewBinding.inflate(inflater);
        assertEquals(R.id.iv_empty_view, empty.ivEmptyView.getId());
        assertEquals(R.id.tv_msg_foot, empty.tvMsgFoot.getId());

        BaseIncludeTitleBinding title = BaseIncludeTitleBinding.inflate(inflater);
        // The toolbar is the layout's root; the other title views are found beneath it.
        assertSame(title.getRoot(), title.toolbar);
        assertEquals(R.id.toolbar, title.toolbar.getId());
        assertEquals(R.id.fl_content, title.flContent.getId());
        assertEquals(R.id.iv_left, title.ivLeft.getId());
        assertEquals(R.id.toolbar_back, title.toolbarBack.getId());
        assertEquals(R.id.toolbar_title, title.toolbarTitle.getId());
        assertEquals(R.id.tv_left, title.tvLeft.getId());
        assertEquals(R.id.tv_right, title.tvRight.getId());

        BaseLineBinding line = BaseLineBinding.inflate(inflater);
        // The divider layout has a single view, which is both the root and the field.
        assertSame(line.getRoot(), line.toolBarViewDivider);
        assertEquals(R.id.tool_bar_view_divider, line.toolBarViewDivider.getId());

        BasePopupwindowTipBinding popup = BasePopupwindowTipBinding.inflate(inflater);
        assertEquals(R.id.tv_tip, popup.tvTip.getId());
    }

    @Test
    public void inflateAttachesToTheParentOnlyWhenAsked() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Attaching with false leaves parent with no children, as the next check shows; the true
        // call then makes parent the root's parent.
        BaseDialogTipBinding.inflate(inflater, parent, false);
        assertEquals(0, parent.getChildCount());
        BaseDialogTipBinding tip = BaseDialogTipBinding.inflate(inflater, parent, true);
        assertSame(parent, tip.getRoot().getParent());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // Inflated without a parent, so the views removed below leave only this detached tree
        // changed.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.base_include_title, null);
        ViewGroup content = root.findViewById(R.id.fl_content);
        content.removeView(root.findViewById(R.id.toolbar_title));
        content.removeView(root.findViewById(R.id.tv_right));
        // Both toolbar_title and tv_right are gone, yet only toolbar_title is expected in the
        // message: bind stops at the first missing ID it checks.
        assertMissing("toolbar_title", () -> BaseIncludeTitleBinding.bind(root));

        // An empty ConstraintLayout has no children, so the first required ID looked up,
        // btn_clean, is reported.
        assertMissing("btn_clean", () -> BaseDebugSettingBinding.bind(
                new androidx.constraintlayout.widget.ConstraintLayout(root.getContext())));
        assertMissing("tv_msg", () -> BaseDialogTipBinding.bind(new FrameLayout(root.getContext())));
        // The real loading layout keeps progress and loses only tv_msg, so the message must name
        // tv_msg and not progress.
        FrameLayout withProgressOnly = (FrameLayout) inflater.inflate(R.layout.base_dialog_loading, null);
        withProgressOnly.removeView(withProgressOnly.findViewById(R.id.tv_msg));
        assertMissing("tv_msg", () -> BaseDialogLoadingBinding.bind(withProgressOnly));
        assertMissing("iv_empty_view", () -> BaseEmptyDateViewBinding.bind(
                new android.widget.LinearLayout(root.getContext())));
        assertMissing("tv_tip", () -> BasePopupwindowTipBinding.bind(new FrameLayout(root.getContext())));
    }

    /**
     * Runs bind and expects a NullPointerException with the exact message; if bind returns, fail
     * throws an AssertionError, which this catch does not take.
     */
    private static void assertMissing(String name, Runnable bind) {
        try {
            bind.run();
            fail("bind should fail for " + name);
        } catch (NullPointerException e) {
            // The ID is written as the full resource name, package me.valmetor.base, type id and
            // entry name.
            assertEquals("Missing required view with ID: me.valmetor.base:id/" + name, e.getMessage());
        }
    }
}
