/*
 * Implements FragmentComponent: it gives each supported fragment a presenter and exposes the
 * activity, the activity context and the application context. The Builder requires both a
 * FragmentModule and an ApplicationDependencies. initialize turns the module into two
 * DoubleCheck-cached providers and keeps the dependency for applicationContext(). Each public
 * inject(X) calls a private injectX, which builds a new presenter with its no-argument constructor
 * and passes it with the fragment to FragmentMembersInjector.injectPresenter. Presenters are
 * therefore never drawn from the providers and never cached, so no two fragments or calls share
 * one.
 */
package com.syronex.app.di.component;

import android.app.Activity;
import android.content.Context;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.di.module.FragmentActivityFactory;
import com.syronex.app.di.module.FragmentContextFactory;
import com.syronex.app.di.module.FragmentModule;
import com.syronex.app.presenter.AccountPresenter2;
import com.syronex.app.presenter.BrowsePresenter;
import com.syronex.app.presenter.BrowsePresenter2;
import com.syronex.app.presenter.ClubDetailPresenter;
import com.syronex.app.presenter.ClubDetailPresenter2;
import com.syronex.app.presenter.ClubPhotoPresenter2;
import com.syronex.app.presenter.ClubPhotoPresenter3;
import com.syronex.app.presenter.DefaultPresenter;
import com.syronex.app.presenter.DiscoveryPresenter;
import com.syronex.app.presenter.DiscoveryPresenter2;
import com.syronex.app.presenter.DiscoveryPresenter4;
import com.syronex.app.presenter.DiscoveryPresenter6;
import com.syronex.app.presenter.DiscoveryTabPresenter;
import com.syronex.app.presenter.FanPresenter;
import com.syronex.app.presenter.FanPresenter2;
import com.syronex.app.presenter.FilmPresenter;
import com.syronex.app.presenter.HomePresenter;
import com.syronex.app.presenter.HotContentPresenter;
import com.syronex.app.presenter.ImageDetailPresenter;
import com.syronex.app.presenter.ImageUploadPresenter;
import com.syronex.app.presenter.ListPresenter;
import com.syronex.app.presenter.NaviLabelPresenter;
import com.syronex.app.presenter.NoticeCommentPresenter;
import com.syronex.app.presenter.NoticePresenter;
import com.syronex.app.presenter.NoticePresenter2;
import com.syronex.app.presenter.PhotoPresenter;
import com.syronex.app.presenter.RankingPresenter;
import com.syronex.app.presenter.RecordPresenter2;
import com.syronex.app.presenter.SettingsPresenter3;
import com.syronex.app.presenter.SimplePresenter;
import com.syronex.app.presenter.SnapShotPresenter;
import com.syronex.app.presenter.SubmitPresenter2;
import com.syronex.app.presenter.SubscribePresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Both providers are assigned once in initialize and keep their first value. As a result,
     * activity() and activityContext() return the same objects for as long as this component
     * lives.
     */
    private Provider<Activity> activityProvider;

    private Provider<Context> contextProvider;

    /**
     * This is held directly rather than behind a provider, so each applicationContext() call goes
     * back to the dependency. This field holds the ApplicationDependencies instance despite its
     * name.
     */
    private ApplicationDependencies applicationComponent;

    private DaggerFragmentComponent(DaggerFragmentComponent.Builder builder) {
        initialize(builder);
    }

    public static DaggerFragmentComponent.Builder builder() {
        return new DaggerFragmentComponent.Builder();
    }

    /**
     * The order of these three assignments does not matter, because DoubleCheck.provider only
     * wraps each factory and calls it on the first get(). The same FragmentModule backs both
     * factories.
     */
    private void initialize(Builder builder) {
        this.contextProvider = DoubleCheck.provider(FragmentContextFactory
                .create(builder.dependencies));
        this.applicationComponent = builder.applicationComponent;
        this.activityProvider = DoubleCheck.provider(FragmentActivityFactory
                .create(builder.dependencies));
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public Context activityContext() {
        return contextProvider.get();
    }

    @Override
    public Context applicationContext() {
        // This guards the dependency's result. If ApplicationDependencies returns a null Context,
        // the call throws a NullPointerException with this message instead of passing the null on.
        return Preconditions.checkNotNull(
                applicationComponent.getApplicationContext(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * No field of this component is read here, so injection works even if activity() and
     * activityContext() are never called. The public inject below ignores the instance returned.
     */
    private ClubDetailFragment injectClubDetailFragment(ClubDetailFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new ClubDetailPresenter());
        return instance;
    }

    /**
     * The overload is chosen at compile time from the argument's declared type, so a fragment held
     * in a variable of a supertype does not select this method.
     */
    @Override
    public void inject(ClubDetailFragment fragment) {
        injectClubDetailFragment(fragment);
    }

    /**
     * The presenter class names do not follow the fragment names. The pairing written in each of
     * these methods decides which presenter a fragment receives.
     */
    private ClubFragment injectClubFragment(ClubFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new SubmitPresenter2());
        return instance;
    }

    @Override
    public void inject(ClubFragment fragment) {
        injectClubFragment(fragment);
    }

    private ClubImageDetailFragment injectClubImageDetailFragment(
            ClubImageDetailFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new PhotoPresenter());
        return instance;
    }

    @Override
    public void inject(ClubImageDetailFragment fragment) {
        injectClubImageDetailFragment(fragment);
    }

    /**
     * CreateClubFragment and JoinClubFragment, further down, get two different classes,
     * BrowsePresenter and BrowsePresenter2.
     */
    private CreateClubFragment injectCreateClubFragment(CreateClubFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new BrowsePresenter());
        return instance;
    }

    @Override
    public void inject(CreateClubFragment fragment) {
        injectCreateClubFragment(fragment);
    }

    private DiscoveryFragment injectDiscoveryFragment(DiscoveryFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new DiscoveryTabPresenter());
        return instance;
    }

    @Override
    public void inject(DiscoveryFragment fragment) {
        injectDiscoveryFragment(fragment);
    }

    /**
     * This fragment and FindDetailPagerFragment, further down, receive unrelated presenter classes
     * (NaviLabelPresenter and DiscoveryPresenter4), so changing one leaves the other untouched.
     */
    private FindDetailFragment injectFindDetailFragment(FindDetailFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new NaviLabelPresenter());
        return instance;
    }

    @Override
    public void inject(FindDetailFragment fragment) {
        injectFindDetailFragment(fragment);
    }

    private FindImageDetailFragment injectFindImageDetailFragment(
            FindImageDetailFragment instance) {
        // FindImageDetailFragment takes ImageUploadPresenter, while its pager counterpart below
        // takes ImageDetailPresenter.
        FragmentMembersInjector.injectPresenter(instance, new ImageUploadPresenter());
        return instance;
    }

    @Override
    public void inject(FindImageDetailFragment fragment) {
        injectFindImageDetailFragment(fragment);
    }

    private GuideFragment injectGuideFragment(GuideFragment instance) {
        // Like every other method here, this one calls new on each invocation. Injecting the same
        // GuideFragment twice hands a second, separate SimplePresenter to injectPresenter.
        FragmentMembersInjector.injectPresenter(instance, new SimplePresenter());
        return instance;
    }

    @Override
    public void inject(GuideFragment fragment) {
        injectGuideFragment(fragment);
    }

    /**
     * HomePresenter itself goes to FindAttentionFragment below, not to this fragment, which
     * receives AccountPresenter2.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new AccountPresenter2());
        return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    private LandMarkFragment injectLandMarkFragment(LandMarkFragment instance) {
        // LandMarkFragment receives ClubDetailPresenter2, and the separate ClubDetailFragment
        // above receives ClubDetailPresenter, so the two never share a presenter class.
        FragmentMembersInjector.injectPresenter(instance, new ClubDetailPresenter2());
        return instance;
    }

    @Override
    public void inject(LandMarkFragment fragment) {
        injectLandMarkFragment(fragment);
    }

    private MessageFragment injectMessageFragment(MessageFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new SnapShotPresenter());
        return instance;
    }

    @Override
    public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
    }

    private MineDetailFragment injectMineDetailFragment(MineDetailFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new ListPresenter());
        return instance;
    }

    @Override
    public void inject(MineDetailFragment fragment) {
        injectMineDetailFragment(fragment);
    }

    /**
     * The "mine" and "user" image pagers use sibling classes: ClubPhotoPresenter3 here and
     * ClubPhotoPresenter2 for UserImageDetailPagerFragment.
     */
    private MineImageDetailPagerFragment injectMineImageDetailPagerFragment(
            MineImageDetailPagerFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new ClubPhotoPresenter3());
        return instance;
    }

    @Override
    public void inject(MineImageDetailPagerFragment fragment) {
        injectMineImageDetailPagerFragment(fragment);
    }

    /**
     * Each of the three notice fragments gets its own class: NoticeCommentPresenter here,
     * NoticePresenter for likes and NoticePresenter2 for received notices.
     */
    private NoticeCommentFragment injectNoticeCommentFragment(NoticeCommentFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new NoticeCommentPresenter());
        return instance;
    }

    @Override
    public void inject(NoticeCommentFragment fragment) {
        injectNoticeCommentFragment(fragment);
    }

    private NoticeLikeFragment injectNoticeLikeFragment(NoticeLikeFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new NoticePresenter());
        return instance;
    }

    @Override
    public void inject(NoticeLikeFragment fragment) {
        injectNoticeLikeFragment(fragment);
    }

    private NoticeReceivedFragment injectNoticeReceivedFragment(NoticeReceivedFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new NoticePresenter2());
        return instance;
    }

    @Override
    public void inject(NoticeReceivedFragment fragment) {
        injectNoticeReceivedFragment(fragment);
    }

    private UserDetailFragment injectUserDetailFragment(UserDetailFragment instance) {
        // UserDetailFragment is paired with RankingPresenter, and MineDetailFragment above uses
        // ListPresenter, although both are detail fragments.
        FragmentMembersInjector.injectPresenter(instance, new RankingPresenter());
        return instance;
    }

    @Override
    public void inject(UserDetailFragment fragment) {
        injectUserDetailFragment(fragment);
    }

    private UserImageDetailPagerFragment injectUserImageDetailPagerFragment(
            UserImageDetailPagerFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new ClubPhotoPresenter2());
        return instance;
    }

    @Override
    public void inject(UserImageDetailPagerFragment fragment) {
        injectUserImageDetailPagerFragment(fragment);
    }

    /**
     * MyFilmFragment uses RecordPresenter2, while FilmFragment below uses FilmPresenter, so the
     * two film lists are driven by different classes.
     */
    private MyFilmFragment injectMyFilmFragment(MyFilmFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new RecordPresenter2());
        return instance;
    }

    @Override
    public void inject(MyFilmFragment fragment) {
        injectMyFilmFragment(fragment);
    }


    private FilmFragment injectFilmFragment(FilmFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new FilmPresenter());
        return instance;
    }

    @Override
    public void inject(FilmFragment fragment) {
        injectFilmFragment(fragment);
    }

    private FilmTypeFragment injectFilmTypeFragment(FilmTypeFragment instance) {
        // FilmTypeFragment is given DiscoveryPresenter, whereas DiscoveryFragment above receives
        // DiscoveryTabPresenter and DiscoveryPagerFragment below receives DiscoveryPresenter6.
        FragmentMembersInjector.injectPresenter(instance, new DiscoveryPresenter());
        return instance;
    }

    @Override
    public void inject(FilmTypeFragment fragment) {
        injectFilmTypeFragment(fragment);
    }

    private DiscoveryPagerFragment injectDiscoveryPagerFragment(DiscoveryPagerFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new DiscoveryPresenter6());
        return instance;
    }

    @Override
    public void inject(DiscoveryPagerFragment fragment) {
        injectDiscoveryPagerFragment(fragment);
    }

    /**
     * FansFragment and AttentionFragment, just below, use the paired classes FanPresenter and
     * FanPresenter2.
     */
    private FansFragment injectFansFragment(FansFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new FanPresenter());
        return instance;
    }

    @Override
    public void inject(FansFragment fragment) {
        injectFansFragment(fragment);
    }

    private AttentionFragment injectAttentionFragment(AttentionFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new FanPresenter2());
        return instance;
    }

    @Override
    public void inject(AttentionFragment fragment) {
        injectAttentionFragment(fragment);
    }

    private JoinClubFragment injectJoinClubFragment(JoinClubFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new BrowsePresenter2());
        return instance;
    }

    @Override
    public void inject(JoinClubFragment fragment) {
        injectJoinClubFragment(fragment);
    }

    /**
     * FindAttentionFragment, FindRecommendFragment and FindClubFragment each receive a different
     * presenter class: HomePresenter, DefaultPresenter and SettingsPresenter3.
     */
    private FindAttentionFragment injectFindAttentionFragment(FindAttentionFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new HomePresenter());
        return instance;
    }

    @Override
    public void inject(FindAttentionFragment fragment) {
        injectFindAttentionFragment(fragment);
    }

    private FindRecommendFragment injectFindRecommendFragment(FindRecommendFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new DefaultPresenter());
        return instance;
    }

    @Override
    public void inject(FindRecommendFragment fragment) {
        injectFindRecommendFragment(fragment);
    }

    private FindClubFragment injectFindClubFragment(FindClubFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new SettingsPresenter3());
        return instance;
    }

    @Override
    public void inject(FindClubFragment fragment) {
        injectFindClubFragment(fragment);
    }

    private FindDetailPagerFragment injectFindDetailPagerFragment(
            FindDetailPagerFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new DiscoveryPresenter4());
        return instance;
    }

    @Override
    public void inject(FindDetailPagerFragment fragment) {
        injectFindDetailPagerFragment(fragment);
    }

    private FindImageDetailPagerFragment injectFindImageDetailPagerFragment(
            FindImageDetailPagerFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new ImageDetailPresenter());
        return instance;
    }

    @Override
    public void inject(FindImageDetailPagerFragment fragment) {
        injectFindImageDetailPagerFragment(fragment);
    }

    private HotContentFragment injectHotContentFragment(HotContentFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new HotContentPresenter());
        return instance;
    }

    @Override
    public void inject(HotContentFragment fragment) {
        injectHotContentFragment(fragment);
    }

    /**
     * SpaceChatFragment is paired with SubscribePresenter and gets a new instance on every inject
     * call.
     */
    private SpaceChatFragment injectSpaceChatFragment(SpaceChatFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new SubscribePresenter());
        return instance;
    }

    @Override
    public void inject(SpaceChatFragment fragment) {
        injectSpaceChatFragment(fragment);
    }

    /**
     * ThemeHistoryExampleFragment and ThemeHistoryFragment both use DiscoveryPresenter2, but each
     * call constructs its own instance, so no state passes between them through the presenter.
     */
    private ThemeHistoryExampleFragment injectThemeHistoryExampleFragment(ThemeHistoryExampleFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new DiscoveryPresenter2());
        return instance;
    }

    @Override
    public void inject(ThemeHistoryExampleFragment fragment) {
        injectThemeHistoryExampleFragment(fragment);
    }

    private ThemeHistoryFragment injectThemeHistoryFragment(ThemeHistoryFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, new DiscoveryPresenter2());
        return instance;
    }

    @Override
    public void inject(ThemeHistoryFragment fragment) {
        injectThemeHistoryFragment(fragment);
    }

    /**
     * Both setters must be called before build(). Each setter rejects null immediately, and
     * build() reports whichever input is still missing.
     */
    public static final class Builder {
        private FragmentModule dependencies;

        private ApplicationDependencies applicationComponent;

        private Builder() {
        }

        public DaggerFragmentComponent.Builder fragmentModule(FragmentModule dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * The argument becomes the applicationComponent field that applicationContext() later
         * reads; the parameter name here differs from the setter's name.
         */
        public DaggerFragmentComponent.Builder applicationDependencies(
                ApplicationDependencies activityInjectComponent) {
            this.applicationComponent = Preconditions.checkNotNull(activityInjectComponent);
            return this;
        }

        public FragmentComponent build() {
            // The module is checked before the dependency, so when both are missing the exception
            // names FragmentModule.
            if (dependencies == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName()
                        + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationDependencies.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }
    }
}
