/*
 * Exercises PhotoMapHolder in its many constructor shapes, each of which turns the holder into a
 * different helper built the way library callers use it: snackbar timeouts, pager accessibility
 * actions, dependency sorting, an emoji metadata index, action mode wrapping, a fragment store,
 * serial execution, view model lookup, camera zoom, markdown visiting and parser building. Each
 * test builds one kind with real library objects under Robolectric. It reaches into the holder's
 * generic first to fourth fields to set up or read the state that kind keeps. It then checks the
 * results those libraries' callers would observe.
 */
package app.photomap.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.StandaloneActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.e_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.j1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmClassMappingKt;
import o2.FragmentManagerViewModel;
import o2.q_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

/** The kinds that copy library internals, used as the libraries' callers use them. */
@RunWith(RobolectricTestRunner.class)
public class PhotoMapHolderLibraryKindsTest {
    /**
     * The AppCompat widgets built below, such as ActionBarContextView and MenuBuilder, read
     * AppCompat theme attributes, so the application context is wrapped in an AppCompat theme
     * before use.
     */
    private final Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat);

    @Test
    public void snackbarManagerTimesOutAndPauses() {
        // getInstance always hands back one shared holder, which the assertSame checks, so the
        // fields set below are shared with any other caller in the same process.
        PhotoMapHolder manager = PhotoMapHolder.getInstance();
        assertSame(manager, PhotoMapHolder.getInstance());
        // second holds the Handler that carries timeouts. Each timeout is a message with what 0
        // and the record as its object, so hasMessages(0, record) tells whether a timeout is
        // pending for that record.
        Handler handler = (Handler) manager.second;
        c6.SnackbarCallback callback = new c6.SnackbarCallback("bar");
        // A duration of -1 marks a short bar and -2, used below, an indefinite one.
        c6.SnackbarRecord record = new c6.SnackbarRecord(-1, callback);
        // Placing the record in third makes it current. isCurrentSnackbar matches it through its
        // callback, so a callback with another name does not match.
        manager.third = record;
        assertTrue(manager.isCurrentSnackbar(callback));
        assertFalse(manager.isCurrentSnackbar(new c6.SnackbarCallback("other")));
        // Scheduling posts a delayed timeout message. Pausing removes it and restoring posts it
        // again, and both find the record through the callback of the current record.
        manager.scheduleTimeout(record);
        assertTrue(handler.hasMessages(0, record));
        manager.pauseTimeout(callback);
        assertFalse(handler.hasMessages(0, record));
        manager.restoreTimeout(callback);
        assertTrue(handler.hasMessages(0, record));
        // A short bar times out after 1.5 s and is dismissed.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // Idling past the delay delivers the timeout, so no message for the record is left queued.
        assertFalse(handler.hasMessages(0, record));
        // An indefinite bar is never timed out.
        c6.SnackbarRecord indefinite = new c6.SnackbarRecord(-2, callback);
        manager.scheduleTimeout(indefinite);
        assertFalse(handler.hasMessages(0, indefinite));
        // Cancelling reports true and forwards the event to the bar's own handler as what 1, with
        // the callback's name "bar" as the object.
        assertTrue(manager.cancelSnackbar(indefinite, 1));
        assertTrue(c6.BottomBarHandler.handler.hasMessages(1, "bar"));
        // The next record becomes current and is shown.
        manager.fourth = indefinite;
        manager.showNextSnackbar();
        assertSame(indefinite, manager.third);
        assertNull(manager.fourth);
        assertTrue(c6.BottomBarHandler.handler.hasMessages(0, "bar"));
    }

    @Test
    public void pagerActionsFollowThePage() {
        // The pager gets three pages. Each page must fill the pager, which is why the layout
        // params are -1, -1 (MATCH_PARENT); ViewPager2 rejects pages that do not fill it.
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        PhotoMapHolder provider = new PhotoMapHolder(pager);
        // updatePageActions registers accessibility page actions from the current item. On page 0
        // only "right" is offered, so "left" fails and "right" moves to page 1.
        provider.updatePageActions();
        assertFalse(ViewCompat.performAccessibilityAction(pager, android.R.id.accessibilityActionPageLeft, null));
        assertTrue(ViewCompat.performAccessibilityAction(pager, android.R.id.accessibilityActionPageRight, null));
        assertEquals(1, pager.getCurrentItem());
        // The actions are not refreshed by the page change itself, so they are updated again. On
        // page 1 "left" is offered and returns to page 0.
        provider.updatePageActions();
        assertTrue(ViewCompat.performAccessibilityAction(pager, android.R.id.accessibilityActionPageLeft, null));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void sortsDependenciesFirstAndRefusesCycles() {
        PhotoMapHolder graph = new PhotoMapHolder(4);
        @SuppressWarnings("unchecked")
        androidx.collection.SimpleArrayMap<Object, Object> edges = (androidx.collection.SimpleArrayMap<Object, Object>) graph.second;
        edges.put("a", new ArrayList<>(Arrays.asList("b", "c")));
        edges.put("b", new ArrayList<>(Arrays.asList("c")));
        ArrayList<Object> sorted = new ArrayList<>();
        // Dependencies are appended before the node that needs them. For a→{b,c} and b→{c}, c
        // comes first, then b, then a, and c appears only once even though two nodes need it.
        graph.sortDependencies("a", sorted, new HashSet<>());
        assertEquals(Arrays.asList("c", "b", "a"), sorted);
        // Adding c→a closes the loop a→b→c→a, so sorting from a now throws instead of recursing
        // forever.
        edges.put("c", new ArrayList<>(Arrays.asList("a")));
        try {
            graph.sortDependencies("a", new ArrayList<>(), new HashSet<>());
            fail();
        } catch (RuntimeException e) {
            assertEquals("This graph contains cyclic dependencies", e.getMessage());
        }
    }

    /** A metadata list (field 6: items) of two items (field 4: id, field 16: code points). */
    private static ByteBuffer metadata() {
        // Every value is written at an absolute index, so the buffer's position never moves and
        // the reader receives it at position 0 with little-endian order already set.
        ByteBuffer b = ByteBuffer.allocate(100).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort(0, (short) 8).putShort(2, (short) 8).putShort(4, (short) 0).putShort(6, (short) 4);
        b.putInt(8, 8).putInt(12, 4).putInt(16, 2).putInt(20, 28).putInt(24, 48);
        short[] itemTable = {18, 12, 4, 0, 0, 0, 0, 0, 8};
        for (int i = 0; i < itemTable.length; i++) {
            b.putShort(28 + 2 * i, itemTable[i]);
        }
        b.putInt(48, 20).putInt(52, 0x1F600).putInt(56, 8).putInt(64, 1).putInt(68, 0x1F600);
        b.putInt(72, 44).putInt(76, 0x1F44D).putInt(80, 8).putInt(88, 2).putInt(92, 0x1F44D).putInt(96, 0x1F3FD);
        return b;
    }

    @Test
    public void indexesEmojiMetadata() {
        // Building the repo walks every item. second gathers one code point per item, in item
        // order, as UTF-16 chars; each one here is a surrogate pair, so the array holds four
        // chars.
        PhotoMapHolder repo = new PhotoMapHolder(Typeface.DEFAULT, new k2.MetadataList(metadata(), 8));
        assertEquals(new String(Character.toChars(0x1F600)) + new String(Character.toChars(0x1F44D)),
                new String((char[]) repo.second));
        // third is the root of a trie keyed by code point. A one-code-point item stores index 0
        // right under the root. The two-code-point item leaves its first node without data and
        // stores index 1 one level deeper.
        j2.MetadataRepoNode root = (j2.MetadataRepoNode) repo.third;
        assertEquals(0, root.children.get(0x1F600).data.index);
        assertNull(root.children.get(0x1F44D).data);
        assertEquals(1, root.children.get(0x1F44D).children.get(0x1F3FD).data.index);
    }

    @Test
    public void wrapsActionModeCallbacks() {
        List<Object> seen = new ArrayList<>();
        ActionMode.Callback callback = new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                seen.add(mode);
                seen.add(menu);
                return true;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                seen.add(item.getTitle());
                return true;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        // The wrapper passes each framework callback a wrapped mode (an n.e_2 whose b is the real
        // mode) and a MenuWrapperICS in place of the AppCompat menu.
        PhotoMapHolder wrapper = new PhotoMapHolder(context, callback);
        MenuBuilder menu = new MenuBuilder(context);
        StandaloneActionMode mode = new StandaloneActionMode(context, new ActionBarContextView(context), null, false);
        assertTrue(wrapper.onCreateActionMode(mode, menu));
        // The second call with the same mode and menu gets back the same wrapper objects built by
        // the first call. Entries 0/2 and 1/3 of seen are therefore identical, not new wrappers
        // each time.
        assertTrue(wrapper.onCreateActionMode(mode, menu));
        assertSame(mode, ((n.e_2) seen.get(0)).b);
        assertSame(seen.get(0), seen.get(2));
        assertTrue(seen.get(1) instanceof MenuWrapperICS);
        assertSame(seen.get(1), seen.get(3));
        // Item clicks are forwarded with the item wrapped too, and the callback still reads the
        // title the item was added with.
        assertTrue(wrapper.onActionItemClicked(mode, menu.add("Copy")));
        assertEquals("Copy", seen.get(4));
    }

    @Test
    public void storesFragments() {
        // This store keeps added fragments in insertion order and active fragment state managers
        // keyed by who.
        PhotoMapHolder store = new PhotoMapHolder(19);
        q_2 parent = new q_2();
        q_2 child = new q_2();
        store.addFragment(parent);
        assertTrue(parent.X);
        try {
            // Adding a fragment that is already added throws IllegalStateException, so the added
            // list keeps a single copy.
            store.addFragment(parent);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(Arrays.asList(parent), store.getAddedFragments());
        e_2 parentState = new e_2(parent);
        store.makeActive(parentState);
        // The child is made active only in a store reached through the parent, not in this one.
        // findActiveFragment on this store therefore misses it, while findFragmentByWho also
        // searches through the parent and finds it.
        parent.h0_3.c.makeActive(new e_2(child));
        assertSame(parent, store.findActiveFragment(parent.R));
        assertNull(store.findActiveFragment(child.R));
        assertSame(child, store.findFragmentByWho(child.R));
        // A retained fragment leaves the view model's set when it becomes inactive.
        FragmentManagerViewModel retained = new FragmentManagerViewModel();
        retained.retainedFragments.put(parent.R, parent);
        store.fourth = retained;
        parent.o0 = true;
        store.makeInactive(parentState);
        assertTrue(retained.retainedFragments.isEmpty());
        // makeInactive keeps the who key but with a null value. getActiveFragments therefore
        // reports one null entry, while getActiveStateManagers skips nulls and is empty.
        assertEquals(Arrays.asList((Object) null), store.getActiveFragments());
        assertTrue(store.getActiveStateManagers().isEmpty());
        android.os.Bundle state = new android.os.Bundle();
        // setSavedState returns the bundle previously stored under the key: null at first. Passing
        // null removes the entry and returns the bundle that was there.
        assertNull(store.setSavedState("who", state));
        assertSame(state, store.setSavedState("who", null));
    }

    @Test
    public void runsTasksInOrderInTheBackground() throws InterruptedException {
        // Tasks pass through the holder to a single-thread executor. The latch waits up to five
        // seconds for all three, and the copy-on-write list lets the worker thread append while
        // the test thread reads.
        PhotoMapHolder executor = new PhotoMapHolder(Executors.newSingleThreadExecutor());
        List<Integer> ran = new java.util.concurrent.CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        for (int i = 0; i < 3; i++) {
            int task = i;
            executor.execute(() -> {
                ran.add(task);
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(0, 1, 2), ran);
    }

    /**
     * onCleared flips a flag so the test can see when the provider discards a model.
     */
    static class Model extends e1_2 {
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    /**
     * OtherModel is a distinct class, so asking for it under an existing key does not reuse the
     * stored Model.
     */
    static class OtherModel extends Model {
    }

    @Test
    public void providesViewModelsByKey() {
        List<Object> keys = new ArrayList<>();
        h1_2 factory = new h1_2() {
            @Override
            public e1_2 b(Class<?> modelClass, u2.CreationExtras extras) {
                // The factory records what the extras hold under i1_2.b. The list ends up holding
                // just "key", which shows the provider put the requested key there and called the
                // factory once for two gets.
                keys.add(extras.map.get(i1_2.b));
                return modelClass == Model.class ? new Model() : new OtherModel();
            }
        };
        j1_2 store = new j1_2();
        PhotoMapHolder provider = new PhotoMapHolder(store, factory, new u2.CreationExtras());
        // The first get creates the model through the factory and stores it under "key". The
        // second get finds an instance of the requested class there and returns it without calling
        // the factory.
        e1_2 model = provider.getViewModel(JvmClassMappingKt.getKotlinClass(Model.class), "key");
        assertSame(model, provider.getViewModel(JvmClassMappingKt.getKotlinClass(Model.class), "key"));
        assertEquals(Arrays.asList("key"), keys);
        // Another class under the same key replaces the model and clears the old one.
        e1_2 other = provider.getViewModel(JvmClassMappingKt.getKotlinClass(OtherModel.class), "key");
        assertTrue(other instanceof OtherModel);
        assertTrue(((Model) model).cleared);
        // The store's map now holds the new model under the same key.
        assertSame(other, store.a.get("key"));
    }

    @Test
    public void cropsForZoomAndCancelsPendingRequests() throws Exception {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = org.robolectric.Shadows.shadowOf(characteristics);
        // The active array is 4000×3000 and the maximum digital zoom is 8, which the getters
        // report as max 8 and min 1.
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f);
        PhotoMapHolder zoom = new PhotoMapHolder(new w.CameraCharacteristicsCompat(characteristics));
        assertEquals(8f, zoom.getMaxZoom(), 0f);
        assertEquals(1f, zoom.getMinZoom(), 0f);
        ListenableFuture<Object> first = CallbackToFutureAdapter.getFuture(c -> {
            // setZoomRatio keeps the completer without completing it, so the first future stays
            // pending until a later request decides it.
            zoom.setZoomRatio(2f, c);
            return "zoom";
        });
        b0.Camera2ImplConfigBuilder options = new b0.Camera2ImplConfigBuilder();
        zoom.addRequestOption(options);
        // For ratio 2 the crop is 4000/2 = 2000 wide and 3000/2 = 1500 tall, centred: left
        // (4000−2000)/2 = 1000 and top (3000−1500)/2 = 750, giving 1000,750,3000,2250.
        assertEquals(new Rect(1000, 750, 3000, 2250), options.options.get(CaptureRequest.SCALER_CROP_REGION));
        ListenableFuture<Object> second = CallbackToFutureAdapter.getFuture(c -> {
            zoom.setZoomRatio(4f, c);
            return "zoom";
        });
        // Setting a new ratio cancels the completer still pending from the previous one.
        assertCancelled(first, "There is a new zoomRatio being set");
        // resetZoom cancels the request still pending, with its own message, and clears the
        // completer held in second.
        zoom.resetZoom();
        assertCancelled(second, "Camera is not active.");
        assertNull(zoom.second);
    }

    /**
     * A future from CallbackToFutureAdapter that was failed reports the failure through get as an
     * ExecutionException, with the original exception as its cause.
     */
    private static void assertCancelled(ListenableFuture<Object> future, String message) throws InterruptedException {
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof CameraControl.OperationCanceledException);
            assertEquals(message, e.getCause().getMessage());
        }
    }

    static class Text extends n4.Node {
        final String text;

        Text(String text) {
            this.text = text;
        }
    }

    static class Heading extends n4.Node {
    }

    @Test
    public void visitsMarkdownNodes() {
        wn.MarkwonConfiguration configuration = new wn.MarkwonConfiguration();
        // The spans factory maps Text nodes to a bold StyleSpan. setSpansForNode applies it from
        // the given start to the current text length.
        configuration.spansFactory.factories.put(Text.class, (config, props) -> new StyleSpan(Typeface.BOLD));
        wn.SpannableBuilder builder = new wn.SpannableBuilder();
        Map<Class<?>, wn.NodeVisitor> visitors = new HashMap<>();
        visitors.put(Text.class, (visitor, node) -> {
            // The length is taken before appending, so the span covers exactly this node's text.
            int start = visitor.getTextLength();
            ((wn.SpannableBuilder) visitor.third).text.append(((Text) node).text);
            visitor.setSpansForNode(node, start);
        });
        visitors.put(Heading.class, (visitor, node) -> {
            // ensureNewLine adds nothing at the very start of the text. blockEnd then separates
            // the heading from its next sibling with a blank line, which yields "Title\n\nbody".
            // The document and paragraph have no visitor of their own, so their children are
            // visited directly.
            visitor.ensureNewLine();
            visitor.visitChildren(node);
            visitor.blockEnd(node);
        });
        PhotoMapHolder renderer = new PhotoMapHolder(configuration, new wn.RenderProps(), builder, visitors, new we.c_2());
        n4.Node document = new n4.Node();
        Heading heading = new Heading();
        heading.appendChild(new Text("Title"));
        n4.Node paragraph = new n4.Node();
        paragraph.appendChild(new Text("body"));
        document.appendChild(heading);
        document.appendChild(paragraph);
        renderer.visit(document);
        assertEquals("Title\n\nbody", builder.text.toString());
        // There is one bold span for each of the two Text nodes.
        assertEquals(2, builder.spanned().getSpans(0, builder.text.length(), StyleSpan.class).length);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buildsParserWithCoreBlocksAndUniqueDelimiters() {
        PhotoMapHolder builder = new PhotoMapHolder(28);
        ((ArrayList<Object>) builder.first).add("custom");
        PhotoMapHolder parser = new PhotoMapHolder(builder);
        List<Object> factories = (List<Object>) parser.first;
        assertEquals("custom", factories.get(0));
        // One factory for each of the seven core block types.
        assertEquals(8, new HashSet<>(factories).size());
        ((ArrayList<Object>) builder.second).addAll(Arrays.asList('*', '*'));
        try {
            new PhotoMapHolder(builder);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
