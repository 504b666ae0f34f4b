/*
 * Dagger component for fragment injection under FragmentScope, combining the bindings of
 * FragmentModule with the provision methods of ApplicationComponent. A caller builds it with a
 * FragmentModule that wraps one fragment, plus an ApplicationComponent instance. It then passes
 * the fragment to the inject overload for its class, and Dagger fills that fragment's @Inject
 * members. The three provision methods expose the host Activity and both qualified Contexts, for
 * direct use or for components that depend on this one.
 */
package com.syronex.app.di.component;

import android.app.Activity;
import android.content.Context;

import com.syronex.app.di.module.FragmentModule;
import com.syronex.app.di.scope.ContextQualifier;
import com.syronex.app.di.scope.FragmentScope;
import com.syronex.app.ui.fragment.AttentionFragment;
import com.syronex.app.ui.fragment.ClubDetailFragment;
import com.syronex.app.ui.fragment.ClubFragment;
import com.syronex.app.ui.fragment.ClubImageDetailFragment;
import com.syronex.app.ui.fragment.CreateClubFragment;
import com.syronex.app.ui.fragment.DiscoveryFragment;
import com.syronex.app.ui.fragment.DiscoveryPagerFragment;
import com.syronex.app.ui.fragment.FansFragment;
import com.syronex.app.ui.fragment.FilmFragment;
import com.syronex.app.ui.fragment.FilmTypeFragment;
import com.syronex.app.ui.fragment.FindDetailFragment;
import com.syronex.app.ui.fragment.FindDetailPagerFragment;
import com.syronex.app.ui.fragment.FindImageDetailFragment;
import com.syronex.app.ui.fragment.FindImageDetailPagerFragment;
import com.syronex.app.ui.fragment.FindRecommendFragment;
import com.syronex.app.ui.fragment.GuideFragment;
import com.syronex.app.ui.fragment.HomeFragment;
import com.syronex.app.ui.fragment.HotContentFragment;
import com.syronex.app.ui.fragment.JoinClubFragment;
import com.syronex.app.ui.fragment.LandMarkFragment;
import com.syronex.app.ui.fragment.MessageFragment;
import com.syronex.app.ui.fragment.MineDetailFragment;
import com.syronex.app.ui.fragment.MineImageDetailPagerFragment;
import com.syronex.app.ui.fragment.MyFilmFragment;
import com.syronex.app.ui.fragment.NoticeCommentFragment;
import com.syronex.app.ui.fragment.NoticeLikeFragment;
import com.syronex.app.ui.fragment.NoticeReceivedFragment;
import com.syronex.app.ui.fragment.SpaceChatFragment;
import com.syronex.app.ui.fragment.ThemeHistoryExampleFragment;
import com.syronex.app.ui.fragment.ThemeHistoryFragment;
import com.syronex.app.ui.fragment.UserDetailFragment;
import com.syronex.app.ui.fragment.UserImageDetailPagerFragment;
import com.syronex.app.ui.fragment.FindAttentionFragment;
import com.syronex.app.ui.fragment.FindClubFragment;

import dagger.Component;

/**
 * @desc : Fragment级别组件
 * 依赖于：ApplicationComponent,指定使用Fragment作用域，指定所属模块是FragmentModule
 * 提供作用域是Fragment，Context类型，为Fragment提供了Fragment和Activity对象
 * 所有需要Fragment、Activity、Context对象时，都可以向此组件索要
 **/
@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Comes from FragmentModule.provideActivityContext, which returns getActivity(), so the
     * fragment must be attached when this is resolved or the null check throws.
     */
    @ContextQualifier("Activity")
    Context activityContext();

    /**
     * FragmentModule binds no Application-qualified Context, so Dagger satisfies this from a
     * provision method on ApplicationComponent.
     */
    @ContextQualifier("Application")
    Context applicationContext();

    /**
     * This unqualified binding comes from FragmentModule.provideActivity and follows the same
     * attachment rule. It is scoped by FragmentScope, so this component resolves the Activity once
     * and returns that same object afterwards.
     */
    Activity activity();

    void inject(DiscoveryFragment fragment);

    void inject(ClubFragment fragment);

    void inject(FindRecommendFragment fragment);

    void inject(FindAttentionFragment fragment);

    void inject(HotContentFragment fragment);

    void inject(FindClubFragment fragment);

    void inject(HomeFragment fragment);

    void inject(FindDetailFragment fragment);

    void inject(MineDetailFragment fragment);

    void inject(ClubDetailFragment fragment);

    void inject(FilmFragment fragment);

    void inject(FilmTypeFragment fragment);

    void inject(MessageFragment fragment);

    void inject(NoticeLikeFragment fragment);

    void inject(NoticeCommentFragment fragment);

    void inject(NoticeReceivedFragment fragment);

    void inject(GuideFragment fragment);

    void inject(FansFragment fragment);

    void inject(AttentionFragment fragment);

    void inject(CreateClubFragment fragment);

    void inject(SpaceChatFragment fragment);

    void inject(UserDetailFragment fragment);

    void inject(ClubImageDetailFragment fragment);

    void inject(FindImageDetailFragment fragment);

    void inject(MineImageDetailPagerFragment mineImageDetailFragment);

    void inject(ThemeHistoryFragment themeHistoryFragment);

    void inject(ThemeHistoryExampleFragment themeHistoryExampleFragment);

    void inject(LandMarkFragment landMarkFragment);

    void inject(MyFilmFragment myFilmFragment);

    void inject(DiscoveryPagerFragment discoveryPagerFragment);

    void inject(FindDetailPagerFragment findDetailPagerFragment);

    void inject(FindImageDetailPagerFragment findImageDetailPagerFragment);

    void inject(UserImageDetailPagerFragment userImageDetailPagerFragment);

    void inject(JoinClubFragment joinClubFragment);
}
