/*
 * Renders one education page: a title, a subtitle and a background image that Glide loads from the
 * screen model's URL. newInstance puts the model into the fragment arguments as a Parcelable and
 * onCreate reads it back, so pages must be created through newInstance. A rotating ring spinner
 * shows while the image loads. The Glide listener ends the animation, then hides only the spinner
 * on success, or swaps in a shoe image on failure. onDestroyView ends the animation if the view
 * goes away before either callback.
 */
package com.ua.qualevel.ui.education;

import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ua.qualevel.ui.AtlasFontHelper;
import com.ua.qualevel.ui.AtlasShoeImageUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.databinding.FragmentAtlasEducationScreenBinding;
import com.ua.qualevel.ui.oobe.AtlasOobeAnimationUtil;
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache;
import com.ua.qualevel.ui.oobe.UaCountDownRingUtil;

import java.util.List;

public class AtlasEducationScreenFragment extends Fragment {


    /**
     * Bundle key shared by newInstance and onCreate for the Parcelable screen model.
     */
    private static final String ARG_EDU_DATA = "eduData";

    /**
     * Null when no arguments were set; otherwise holds the model that onCreateView loads and
     * binds.
     */
    private AtlasEducationScreenModel mParam1;  // <- used to bind data

    /**
     * Held so that onDestroyView can end an animation still running when the view is torn down; it
     * is cleared there.
     */
    private ValueAnimator mRotationAnim;

    public AtlasEducationScreenFragment() {
        // Required empty public constructor
    }


    /**
     * Keeping the model in the arguments bundle lets the framework restore it when it recreates
     * the fragment, which a constructor argument would not survive.
     */
    public static AtlasEducationScreenFragment newInstance(AtlasEducationScreenModel screenData) {
        AtlasEducationScreenFragment fragment = new AtlasEducationScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_EDU_DATA, screenData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelable(ARG_EDU_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Declared final so the anonymous listeners below can reach its views.
        final FragmentAtlasEducationScreenBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_atlas_education_screen, container, false);

        // set up fonts
        binding.title.setTypeface(AtlasFontHelper.getInstance().getArmourBlackTypeface(getContext()));
        binding.subTitle.setTypeface(AtlasFontHelper.getInstance().getRegularTypeface(getContext()));

        // set up spinner
        binding.uaSpinner.setShaderFactory(UaCountDownRingUtil.getFadingShaderFactory(0xFFDC001C, 0xFFFF2A00));

        ValueAnimator.AnimatorUpdateListener radarAnimationListener = new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // On each animation frame, the ring's rotation is set to the animator's current
                // float value.
                if (binding.uaSpinner != null) {
                    float animatedValue = (float) animation.getAnimatedValue();
                    binding.uaSpinner.setRotationAngle(animatedValue);
                }
            }
        };
        // Started here and ended in either Glide callback, or in onDestroyView if the view is
        // destroyed before either callback runs.
        final ValueAnimator rotationAnim = AtlasOobeAnimationUtil.getRotationAnimation();
        rotationAnim.addUpdateListener(radarAnimationListener);
        rotationAnim.start();
        mRotationAnim = rotationAnim;

        // set up model number image placeholder
        final int shoeFallback = AtlasEducationUtil.getPlaceholderImage(AtlasOobePairingCache.getDevice());

        // set up background image
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.atlas_edu_bg_img_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The placeholder drawable shows until loading ends. DiskCacheStrategy.ALL keeps
        // downloaded data on disk, where AtlasEducationUtil.cacheImages also preloads these URLs.
        Glide.with(getActivity()).load(mParam1.getImageUrl()).apply(requestOptions).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Fall back to displaying the shoe image
                        rotationAnim.end();
                        // On failure the spinner is hidden and the shoe image is shown instead. It
                        // loads from the first cached model image URL when one exists, otherwise
                        // from the placeholder resource.
                        binding.uaSpinner.setVisibility(View.GONE);
                        binding.imgShoe.setVisibility(View.VISIBLE);
                        List<String> imgUrls = AtlasOobePairingCache.getModelImageUrls();
                        if (imgUrls != null && !imgUrls.isEmpty()) {
                            AtlasShoeImageUtil.loadShoeImage(binding.imgShoe.getContext(), imgUrls.get(0), binding.imgShoe, shoeFallback);
                        } else {
                            Glide.with(binding.imgShoe.getContext()).load(shoeFallback).into(binding.imgShoe);
                        }
                        // Returning false lets Glide go on and update the target as it normally
                        // would.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        rotationAnim.end();
                        // On success both the spinner and the shoe image are hidden, leaving only
                        // the loaded background.
                        binding.uaSpinner.setVisibility(View.GONE);
                        binding.imgShoe.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.img);


        // remember to set the data binding model
        binding.setScreenData(mParam1);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Ends the animator if a Glide callback has not already done so, then nulls the field so
        // it is not ended again.
        if (mRotationAnim != null) {
            mRotationAnim.end();
            mRotationAnim = null;
        }
        super.onDestroyView();
    }
}
