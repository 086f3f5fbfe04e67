/*
 * Shows one image attachment in a fragment, with a progress bar until loading ends. newInstance
 * stores the URL under img_url, onCreate reads it back, and onSaveInstanceState writes it again. A
 * valid URL is fetched on a background thread and its bitmap is applied on the UI thread. Any
 * other value goes to loadInto, with bounds equal to the screen size minus 24dp. onDestroyView
 * clears the view fields, so load callbacks that arrive after the view is gone change nothing.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.view.ScaleImageView;

public class ImagePreviewFragment extends Fragment {

    private ScaleImageView imageView;
    private ProgressBar progressBar;
    private String imageUrl;
    private float maxWidth;
    private float maxHeight;


    /**
     * Scales by densityDpi over the 160 dpi baseline; for example, 24 dp at 480 dpi gives 24 × 3 =
     * 72 px.
     */
    public float dpToPx(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    public static ImagePreviewFragment newInstance(String url) {
        final ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.instabug.bug.R.layout.instabug_fragment_image_attachment_viewer, container, false);
        progressBar = view.findViewById(com.instabug.bug.R.id.instabug_attachment_progress_bar);
        imageView = view.findViewById(com.instabug.bug.R.id.instabug_img_attachment);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // On a 1080×1920 screen at 480 dpi, the padding is 72 px, which gives maxWidth 1008 and
        // maxHeight 1848; these bounds are used only by the loadInto branch.
        int padding = (int) dpToPx(24, getActivity());
        maxWidth = metrics.widthPixels - padding;
        maxHeight = metrics.heightPixels - padding;

        // Only strings that URLUtil accepts as URLs take the asynchronous path; a null value or a
        // plain path falls through to loadInto.
        if (URLUtil.isValidUrl(imageUrl)) {
            ThreadUtils.runInBackground(new Runnable() {
                @Override
                public void run() {
                    AssetImageLoader.loadAsset(getActivity(), imageUrl, AssetEntity.AssetType.IMAGE, new AssetImageLoader.BitmapCallback() {
                        @Override
                        public void onBitmapLoaded(final Bitmap bitmap) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The view may have been destroyed while the load was running,
                                    // and onDestroyView nulls imageView, so the result is dropped
                                    // in that case.
                                    if (imageView != null) {
                                        showBitmap(bitmap);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onLoadFailed() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (imageView != null) {
                                        showBitmap(null);
                                    }
                                }
                            });

                        }
                    });
                }
            });

        } else {
            AssetImageLoader.loadInto(imageUrl, imageView, maxWidth, maxHeight);
        }
    }
    
    /**
     * A null bitmap means the load failed: a toast is shown if the fragment still has a context.
     * In both outcomes the progress bar is hidden. progressBar is not checked for null, which
     * relies on callers checking imageView, since both fields are cleared together.
     */
    private void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            Context context = getContext();
            if (context != null) {
                Toast.makeText(context, com.instabug.bug.R.string.instabug_str_image_loading_error, Toast.LENGTH_SHORT).show();
            }
        }
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments take precedence over saved state, so the saved value is read only when the
        // fragment has no arguments, as it would if created without newInstance.
        if (getArguments() != null) {
            imageUrl = getArguments().getString("img_url");
        } else if (savedInstanceState != null) {
            imageUrl = savedInstanceState.getString("img_url");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("img_url", imageUrl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these fields marks the view as gone for the pending load callbacks.
        imageView = null;
        progressBar = null;
    }
}
