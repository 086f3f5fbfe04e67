/*
 * A dialog fragment that shows a title, a list of options taken from its arguments, a cancel
 * button and an optional chats icon with a count badge. newInstance packs the title, a
 * content-description flag and the items into a Bundle. onCreate keeps the fragment instance,
 * creates the presenter and turns the items into the list and chatsItem. initViews then binds the
 * views, sizes the container, fills the adapter, plays the enter animation and applies the theme.
 * The host context must implement both Callbacks and AnimationProvider, and every selection is
 * reported through Callbacks. onStart and onStop drive the presenter, and onDestroyView plays the
 * exit animation before it drops its view references.
 */
package app;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstabugDialogFragment extends BaseDialogFragment implements DialogView, AdapterView.OnItemClickListener {
    private DialogItemsAdapter adapter;
    private TextView titleTextView;
    private Callbacks callbacks;
    /**
     * The list rows, set once in onCreate from the arguments with any chatsItem taken out; it
     * stays null when the arguments carry no items.
     */
    private ArrayList items;
    private ListView listView;
    private AnimationProvider animationProvider;
    /**
     * Set by setItems when the items include an instance of a; while it is non-null, initViews
     * shows the chats icon and badge instead of a list row for it.
     */
    private com.instabug.bug.invocation.invocationdialog.a chatsItem = null;

    private void onCancelClicked(View view) {
        dismiss();
    }

    @Override
    public void setupAccessibility() {
        AccessibilityHelper.prepare(rootView);
        View view = findViewById(com.instabug.bug.R.id.instabug_pbi_container);
        // In Android, 0 is View.VISIBLE, and 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS,
        // so screen readers skip this container and its children.
        if (view != null && view.getVisibility() == 0 && AccessibilityState.isEnabled()) {
            ViewUtils.setImportantForAccessibility(view, 4);
        }
    }

    /**
     * The argument keys written here are read back by onCreate, initViews and updateTitle under
     * the same strings; the items are stored with putSerializable.
     */
    public static InstabugDialogFragment newInstance(String title, boolean overrideTitleDescription, ArrayList items) {
        InstabugDialogFragment fragment = new InstabugDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dialog_title", title);
        bundle.putBoolean("dialog_should_override_title_desc", overrideTitleDescription);
        bundle.putSerializable("dialog_items", items);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Limits the height of the container when the options don't fit on the screen.
     *
     * @param view to be set layout params for
     */
    private void adjustContainerHeight(View view) {
        if (getActivity() != null) {
            // "window" is the Android name for the window manager system service.
            WindowManager systemService = (WindowManager) getActivity().getSystemService("window");
            DisplayMetrics metrics = new DisplayMetrics();
            if (systemService != null) {
                systemService.getDefaultDisplay().getMetrics(metrics);
            }
            Context context = ApplicationContextHolder.getContext();
            // Each row is budgeted at 56 dp and the rest of the dialog at 200 dp; if dpToPx gives
            // 112, 400 and 220 for 56, 200 and 110, then 10 items need 1520 px, and on a 1400 px
            // screen the height is capped at 1180 px.
            if (items != null && context != null
                    && DisplayUtils.dpToPx(context, 56.0F) * items.size()
                    + DisplayUtils.dpToPx(context, 200.0F) > metrics.heightPixels) {
                // -2 is WRAP_CONTENT for the width and 13 is RelativeLayout.CENTER_IN_PARENT, so
                // the shortened container stays centred.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2,
                        metrics.heightPixels - DisplayUtils.dpToPx(context, 110.0F));
                params.addRule(13);
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * Reads the inherited theme field and does nothing without it; a background color of 0 leaves
     * the container background that initViews set.
     */
    void applyTheme(TextView titleView, Button button, View container) {
        DialogTheme currentTheme = theme;
        if (currentTheme != null) {
            ThemeStyler.applyTheme(titleView, currentTheme);
            ThemeStyler.applyTheme(button, theme);
            int backgroundColor = theme.getBackgroundColor();
            if (backgroundColor != 0) {
                container.setBackgroundColor(backgroundColor);
            }
        }
    }

    /**
     * Wired up by initViews only when callbacks were already present; it reports the chats item
     * first through onDialogItemClicked and then through onDialogItemSelected with both
     * containers.
     */
    private void onChatsClicked(View view) {
        com.instabug.bug.invocation.invocationdialog.a item = chatsItem;
        if (item != null) {
            Callbacks listener = callbacks;
            if (listener != null) {
                listener.onDialogItemClicked(item);
                callbacks.onDialogItemSelected(chatsItem,
                        findViewById(com.instabug.bug.R.id.instabug_main_prompt_container),
                        findViewById(com.instabug.bug.R.id.instabug_pbi_container));
            }
        }
    }

    /**
     * Skipped once onDetach has cleared animationProvider; it loads a separate Animation for the
     * title and for the list, and only the list animation carries a listener.
     */
    public void playExitAnimation() {
        Context context = getContext();
        if (context != null && animationProvider != null) {
            View view = findViewById(com.instabug.bug.R.id.layout_title_container);
            if (view != null) {
                view.setAnimation(AnimationUtils.loadAnimation(context,
                        animationProvider.getExitAnimation()));
            }
            ListView list = listView;
            if (list != null) {
                Animation animation = AnimationUtils.loadAnimation(context,
                        animationProvider.getExitAnimation());
                // The list's scrollbar is hidden while the list animates and turned back on when
                // the animation ends.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation anim) {
                        list.setVerticalScrollBarEnabled(false);
                    }

                    @Override
                    public void onAnimationEnd(Animation anim) {
                        list.setVerticalScrollBarEnabled(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation anim) {}
                });
                list.setAnimation(animation);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast relies on the presenter having been made by createPresenter.
        BaseContract.Presenter current = presenter;
        if (current != null) {
            ((InstabugDialogPresenter) current).start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BaseContract.Presenter current = presenter;
        if (current != null) {
            ((InstabugDialogPresenter) current).stop();
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Clearing the listener on the first tap keeps later taps on the list from reaching this
        // method again.
        AdapterView list = listView;
        if (list != null) {
            list.setOnItemClickListener(null);
        }
        Callbacks listener = callbacks;
        if (listener != null) {
            // position indexes items, which no longer holds chatsItem, so it matches the rows that
            // refreshItems gave the adapter.
            listener.onDialogItemSelected((com.instabug.bug.invocation.invocationdialog.i) CollectionUtils.get(items,
                    position), findViewById(com.instabug.bug.R.id.instabug_main_prompt_container),
                    findViewById(com.instabug.bug.R.id.instabug_pbi_container));
        }
    }

    /**
     * The instance is retained across host recreation, so the host references are dropped here and
     * set again by the next onAttach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
        animationProvider = null;
    }

    /**
     * The exit animation has to start before listView is cleared, because playExitAnimation reads
     * that field.
     */
    @Override
    public void onDestroyView() {
        playExitAnimation();
        titleTextView = null;
        listView = null;
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // A retained instance keeps its presenter, items and chatsItem when the host is recreated;
        // the null check below keeps an existing presenter.
        setRetainInstance(true);
        super.onCreate(bundle);
        if (presenter == null) {
            presenter = createPresenter();
        }
        ArrayList serializable;
        if (getArguments() != null) {
            serializable = (ArrayList) getArguments().getSerializable("dialog_items");
        } else {
            serializable = null;
        }
        // Without item arguments, items stays null and refreshItems leaves the list empty.
        if (serializable != null) {
            setItems(serializable);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that lacks either interface fails at attach time, before any view or click
        // handler can use the fields.
        if (!(context instanceof Callbacks) || !(context instanceof AnimationProvider)) {
            throw new RuntimeException(context.toString()
                    + " must implement InstabugDialogFragment.Callbacks and AnimationProvider");
        }
        callbacks = (Callbacks) context;
        animationProvider = (AnimationProvider) context;
    }

    /**
     * Works like playExitAnimation but with the enter animation, delayed by 100 ms through
     * setStartOffset.
     */
    public void playEnterAnimation() {
        Context context = getContext();
        if (context != null && animationProvider != null) {
            View view = findViewById(com.instabug.bug.R.id.layout_title_container);
            if (view != null) {
                Animation animation = AnimationUtils.loadAnimation(context,
                        animationProvider.getEnterAnimation());
                animation.setStartOffset(100L);
                view.setAnimation(animation);
            }
            ListView list = listView;
            if (list != null) {
                Animation animation = AnimationUtils.loadAnimation(context,
                        animationProvider.getEnterAnimation());
                animation.setStartOffset(100L);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation anim) {
                        list.setVerticalScrollBarEnabled(false);
                    }

                    @Override
                    public void onAnimationEnd(Animation anim) {
                        list.setVerticalScrollBarEnabled(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation anim) {}
                });
                list.setScrollBarDefaultDelayBeforeFade(0);
                list.setAnimation(animation);
            }
        }
    }

    /**
     * refreshItems needs the adapter created below, and applyTheme runs last on the title, the
     * button and the main container.
     */
    @Override
    protected void initViews(View view, Bundle bundle) {
        View mainContainer = findViewById(com.instabug.bug.R.id.instabug_main_prompt_container);
        if (mainContainer != null && getContext() != null) {
            adjustContainerHeight(mainContainer);
            ViewStyler.setBackgroundColor(mainContainer,
                    AttrResolver.getColor(getContext(),
                    com.instabug.bug.R.attr.instabug_background_color));
        }
        TextView title = (TextView) findViewById(com.instabug.bug.R.id.instabug_fragment_title);
        titleTextView = title;
        if (title != null) {
            ViewUtils.setTransitionName(title, "title");
            // The title's description is replaced only when accessibility is on and newInstance
            // was given true for the override flag.
            if (AccessibilityState.isEnabled() && getArguments() != null && getArguments().getBoolean("dialog_should_override_title_desc")) {
                title.setContentDescription(getString(com.instabug.bug.R.string.ibg_prompt_options_title_content_description));
            }
        }
        if (chatsItem != null) {
            View chatsContainer = findViewById(com.instabug.bug.R.id.instabug_chats_list_icon_container);
            if (chatsContainer != null) {
                // 0 is View.VISIBLE; the chats icon container is shown only while chatsItem
                // exists.
                chatsContainer.setVisibility(0);
                // If callbacks is null at this point, the icon is shown but has no click handler.
                if (callbacks != null) {
                    InstabugDialogFragment fragment = this;
                    chatsContainer.setOnClickListener(v -> fragment.onChatsClicked(v));
                }
            }
            ImageView chatsIcon = (ImageView) findViewById(com.instabug.bug.R.id.instabug_chats_list_icon);
            if (chatsIcon != null) {
                chatsIcon.getDrawable()
                        .setColorFilter(CoreSettings.getInstance()
                        .getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            }
            TextView countView = (TextView) findViewById(com.instabug.bug.R.id.instabug_notification_count);
            // The badge shows only when chatsItem.SolveRo() is above zero, and it
            // displays that number.
            if (chatsItem.SolveRo() > 0) {
                if (countView != null) {
                    countView.setVisibility(0);
                    countView.setContentDescription(getFormattedString(com.instabug.bug.R.string.ibg_prompt_options_notification_count_content_description,
                            new Object[]{Integer.valueOf(chatsItem.SolveRo())}));
                }
                int dotColor = getResources()
                        .getColor(com.instabug.bug.R.color.ib_core_notification_dot_color);
                if (countView != null && getContext() != null) {
                    Drawable background = DrawableLoader.getDrawable(getContext(),
                            com.instabug.bug.R.drawable.ibg_core_bg_white_oval);
                    // If the oval drawable cannot be loaded, the badge is left with no background
                    // rather than an untinted one.
                    countView.setBackgroundDrawable(background != null
                            ? DrawableTinter.tint(dotColor, background) : null);
                }
                if (countView != null) {
                    countView.setText(String.valueOf(chatsItem.SolveRo()));
                }
            } else if (countView != null) {
                // 8 is View.GONE, so a count of zero or below takes the badge out of the layout.
                countView.setVisibility(8);
            }
        }
        ListView optionsList = (ListView) findViewById(com.instabug.bug.R.id.instabug_prompt_options_list_view);
        listView = optionsList;
        if (optionsList != null) {
            // Taps on a row go to onItemClick on this fragment.
            optionsList.setOnItemClickListener(this);
            // The adapter is built with the current theme, which may be null, and gets its items
            // in refreshItems.
            optionsList.setAdapter(adapter = new DialogItemsAdapter(theme));
            if (AccessibilityState.isEnabled()) {
                ViewUtils.setAccessibilityDelegate(optionsList, new AccessibilityDelegateWrapper() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // 4096 is AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, and here it is
                        // labelled with the scroll description string.
                        info.addAction(new NodeInfoWrapper.Action(4096,
                                InstabugDialogFragment.this.getString(com.instabug.bug.R.string.ibg_prompt_options_list_view_scroll_description)));
                    }
                });
            }
        }
        Button button = (Button) findViewById(com.instabug.bug.R.id.instabug_prompt_cancel_btn);
        button.setTextColor(CoreSettings.getInstance().getPrimaryColor());
        InstabugDialogFragment fragment = this;
        // The cancel button only dismisses the dialog and does not notify callbacks.
        button.setOnClickListener(v -> fragment.onCancelClicked(v));
        refreshItems();
        playEnterAnimation();
        applyTheme(titleTextView, button, mainContainer);
    }

    @Override
    protected int getLayout() {
        return com.instabug.bug.R.layout.ib_core_lyt_dialog_fragment;
    }

    /**
     * A null title in the arguments leaves the text that the layout already holds.
     */
    @Override
    public void updateTitle() {
        TextView view = titleTextView;
        if (view != null && getArguments() != null && getArguments().getString("dialog_title") != null) {
            view.setText(getArguments().getString("dialog_title"));
        }
    }

    /**
     * A null or empty item list leaves the adapter untouched.
     */
    public void refreshItems() {
        ArrayList list = items;
        if (list != null && adapter != null && list.size() > 0) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    private InstabugDialogPresenter createPresenter() {
        return new InstabugDialogPresenter(this);
    }

    // Keeps a copy of the items and moves the chats item out of the list.
    private void setItems(List list) {
        // items becomes a new ArrayList holding the same elements, so removing from it does not
        // change the list that was passed in.
        Collections.copy(items = new ArrayList<>(list), list);
        int index = 0;
        // A linear search for the first instance of a, with index ending at -1 when there is none;
        // for [i1, a1, i2], index is 1, chatsItem becomes a1 and items becomes [i1, i2].
        while (true) {
            if (index >= items.size()) {
                index = -1;
                break;
            }
            // Every element is cast to i before the check, so the list is expected to hold only
            // instances of i.
            if ((com.instabug.bug.invocation.invocationdialog.i) items.get(index) instanceof com.instabug.bug.invocation.invocationdialog.a) {
                break;
            }
            index++;
        }
        if (index != -1) {
            chatsItem = (com.instabug.bug.invocation.invocationdialog.a) items.remove(index);
        }
    }

    /**
     * The host context implements this, as onAttach enforces; onDialogItemSelected also receives
     * the main prompt container and the options container.
     */
    interface Callbacks {
        void onDialogItemClicked(com.instabug.bug.invocation.invocationdialog.i item);

        void onDialogItemSelected(com.instabug.bug.invocation.invocationdialog.i item, View... views);
    }
}
