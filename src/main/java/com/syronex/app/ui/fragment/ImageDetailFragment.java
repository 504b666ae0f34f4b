/*
 * Shows one remote image full screen with pinch zoom. newInstance stores the URL under "url";
 * onCreate reads it back; onCreateView inflates the layout and wraps the image view with a
 * PhotoViewAttacher; onActivityCreated then starts the Universal Image Loader request. The
 * loader's callbacks toggle the progress bar, refresh the attacher after success, and report
 * failures through a Toast.
 */
package com.syronex.app.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.syronex.app.R;

/**
 * 图片详情
 */
public class ImageDetailFragment extends Fragment {
    /**
     * Set in onCreate from the arguments; it is empty when no arguments were given.
     */
    private String imageUrl;

    private ImageView imageView;
    private uk.co.senab.photoview.PhotoViewAttacher photoViewAttacher;

    private ProgressBar loadingView;

    /**
     * The URL travels in the arguments bundle rather than a field, so onCreate can read it back
     * after the fragment is re-created.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so imageView, loadingView and photoViewAttacher already exist
        // when the listener callbacks touch them.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                ImageDetailFragment.this.loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // Each known FailReason type picks its own user-facing text; a type not listed
                // leaves the message null.
                String message = null;
                switch (failReason.getType()) {
                    case IO_ERROR:
                        message = "下载错误";
                        break;
                    case DECODING_ERROR:
                        message = "图片无法显示";
                        break;
                    case NETWORK_DENIED:
                        message = "网络有问题，无法下载";
                        break;
                    case OUT_OF_MEMORY:
                        message = "图片太大无法显示";
                        break;
                    case UNKNOWN:
                        message = "未知的错误";
                        break;
                }
                Toast.makeText(ImageDetailFragment.this.getActivity(), message, Toast.LENGTH_SHORT).show();

                // The progress bar is hidden after both success and failure, so it never stays
                // visible once loading ends.
                ImageDetailFragment.this.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ImageDetailFragment.this.loadingView.setVisibility(View.GONE);
                // The attacher has to recompute its sizing once the loaded bitmap replaces the
                // previous drawable; without update() zooming would use stale bounds.
                photoViewAttacher.update();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments() != null ? getArguments().getString("url") : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        imageView = (ImageView) v.findViewById(R.id.image);
        // The attacher wraps the same ImageView the loader later fills, so zoom and tap handling
        // apply to the downloaded image.
        photoViewAttacher = new uk.co.senab.photoview.PhotoViewAttacher(imageView);
        photoViewAttacher.setOnPhotoTapListener(new uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View arg0, float arg1, float arg2) {
                // A single tap on the photo finishes the host activity, closing the viewer.
                ImageDetailFragment.this.getActivity().finish();
            }
        });

        loadingView = (ProgressBar) v.findViewById(R.id.loading);

        return v;
    }
}
