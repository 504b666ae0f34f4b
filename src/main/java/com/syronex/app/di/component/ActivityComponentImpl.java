/*
 * Builds the per-screen dependency graph for the app's activities using Dagger's runtime helpers.
 * A caller gets a Builder from builder(), supplies both an ActivityModule and an
 * ApplicationDependencies object, then calls build(), which checks both and runs initialize()
 * once. The activity and the activity context come from DoubleCheck providers over the
 * ActivityModule, so each is resolved on its first get() and then reused for the life of this
 * component. The application context is fetched again from ApplicationDependencies on every call.
 * Each inject overload, directly or through a private helper, passes the screen and a newly
 * constructed presenter chosen by the screen's type to ActivityMembersInjector.injectPresenter.
 */
package com.syronex.app.di.component;

import android.app.Activity;
import android.content.Context;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.di.module.ActivityContextFactory;
import com.syronex.app.di.module.ActivityFactory;
import com.syronex.app.di.module.ActivityModule;
import com.syronex.app.ui.activity.AboutAsActivity;
import com.syronex.app.ui.activity.AddClubDkThemeActivity;
import com.syronex.app.ui.activity.AttentionActivity;
import com.syronex.app.ui.activity.BillActivity;
import com.syronex.app.ui.activity.ChangeLanguageActivity;
import com.syronex.app.ui.activity.ChatActivity;
import com.syronex.app.ui.activity.ChatSingleActivity;
import com.syronex.app.ui.activity.ChooseCityActivity;
import com.syronex.app.ui.activity.ClubActivity;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubManagementActivity;
import com.syronex.app.ui.activity.ClubMemberActivity;
import com.syronex.app.ui.activity.ClubMemberSettingActivity;
import com.syronex.app.ui.activity.ClubPhotosActivity;
import com.syronex.app.ui.activity.ClubSettingActivity;
import com.syronex.app.ui.activity.ClubThemeHistoryActivity;
import com.syronex.app.ui.activity.ClubThemeHistoryDetailActivity;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.ContactUsActivity;
import com.syronex.app.ui.activity.CountTimerActivity;
import com.syronex.app.ui.activity.CreateInvitationCodeActivity;
import com.syronex.app.ui.activity.DKManagementActivity;
import com.syronex.app.ui.activity.FansActivity;
import com.syronex.app.ui.activity.FilmTypeActivity;
import com.syronex.app.ui.activity.GuideActivity;
import com.syronex.app.ui.activity.HomePageActivity;
import com.syronex.app.ui.activity.HotContentActivity;
import com.syronex.app.ui.activity.InputClubNameOrAddressActivity;
import com.syronex.app.ui.activity.InputCommentActivity;
import com.syronex.app.ui.activity.InvestmentActivity;
import com.syronex.app.ui.activity.InvitationCardActivity;
import com.syronex.app.ui.activity.InvitationClubActivity;
import com.syronex.app.ui.activity.LandmarkActivity;
import com.syronex.app.ui.activity.LiveGroupChatActivity;
import com.syronex.app.ui.activity.LoginActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.MessageActivity;
import com.syronex.app.ui.activity.MyZoneActivity;
import com.syronex.app.ui.activity.NoticeSettingActivity;
import com.syronex.app.ui.activity.PlacePickerActivity;
import com.syronex.app.ui.activity.PostNewsActivity;
import com.syronex.app.ui.activity.PrivacySecurityActivity;
import com.syronex.app.ui.activity.PublishClubActivity;
import com.syronex.app.ui.activity.PublishDetailActivity;
import com.syronex.app.ui.activity.ReportActivity;
import com.syronex.app.ui.activity.ReturnDetailsActivity;
import com.syronex.app.ui.activity.RogerInvitationCardActivity;
import com.syronex.app.ui.activity.RogerInvitationCodeActivity;
import com.syronex.app.ui.activity.ScanActivity;
import com.syronex.app.ui.activity.ScanCodeActivity;
import com.syronex.app.ui.activity.ScanErrorActivity;
import com.syronex.app.ui.activity.ScanSuccessActivity;
import com.syronex.app.ui.activity.SearchActivity;
import com.syronex.app.ui.activity.SelectClubPointActivity;
import com.syronex.app.ui.activity.SelectClubTypeActivity;
import com.syronex.app.ui.activity.SelectFilmActivity;
import com.syronex.app.ui.activity.SendToTargetActivity;
import com.syronex.app.ui.activity.SettingActivity;
import com.syronex.app.ui.activity.ShareClubActivity;
import com.syronex.app.ui.activity.ShareInvitationCodeActivity;
import com.syronex.app.ui.activity.ShareInviteActivity;
import com.syronex.app.ui.activity.SocialCreditActivity;
import com.syronex.app.ui.activity.SocialCreditsActivity;
import com.syronex.app.ui.activity.SocialTokenActivity;
import com.syronex.app.ui.activity.SocialTokenAnswerActivity;
import com.syronex.app.ui.activity.SpaceChatActivity;
import com.syronex.app.ui.activity.SpaceChatForTextActivity;
import com.syronex.app.ui.activity.SurePhoneActivity;
import com.syronex.app.ui.activity.ThemePublishActivity;
import com.syronex.app.ui.activity.UpdateAddressNextActivity;
import com.syronex.app.ui.activity.UpdateBirthdayActivity;
import com.syronex.app.ui.activity.UpdateCityActivity;
import com.syronex.app.ui.activity.UpdateClubDkThemeActivityActivity;
import com.syronex.app.ui.activity.UpdateClubInfoActivity;
import com.syronex.app.ui.activity.UpdateNickActivity;
import com.syronex.app.ui.activity.UpdateSexActivity;
import com.syronex.app.ui.activity.UpdateUserInfoActivity;
import com.syronex.app.ui.activity.UserActivity;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.ui.activity.VerificationCodeActivity;
import com.syronex.app.ui.activity.WebViewsActivity;
import com.syronex.app.ui.activity.WelcomeActivity;
import com.syronex.app.ui.activity.WhatsNewActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances exist only through Builder.build(), because the constructor is private. Each instance
 * builds its own provider caches in initialize(), so two components built from the same module
 * objects memoize separately.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Gives the Activity produced by ActivityFactory from the builder's ActivityModule. It is
   * wrapped in DoubleCheck, so the first get() runs the factory and later calls return that same
   * object. It is assigned only in initialize(), so it is non-null once construction returns.
   */
  private Provider<Activity> activityProvider;

  /**
   * Holds the ApplicationDependencies object passed to Builder.applicationDependencies(...), not
   * the ActivityModule. It is read on every getApplicationContext() call and nothing from it is
   * cached.
   */
  private ApplicationDependencies activityModule;

  /**
   * Memoized source of the activity Context. It is built from the same ActivityModule as
   * activityProvider but through its own DoubleCheck, so the two caches fill independently and in
   * whatever order their getters are first called.
   */
  private Provider<Context> contextProvider;

  /**
   * Only Builder.build() reaches this, and build() has already thrown if either input was missing.
   * initialize() can therefore read both builder fields without further null checks.
   */
  private ActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on every call. Builders share no state, so separate setups cannot see
   * each other's modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies what the component needs out of the builder in one pass and keeps no reference to the
   * Builder. Setters called on that builder afterwards do not reach this component, though a later
   * build() from it would use them.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes the factory's result after the first successful get(), using
    // locking so concurrent first calls still see one object. If that first call throws, nothing
    // is stored and the next get() asks the factory again.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ActivityContextFactory.create(builder.appModule));
    // Stored as given. None of the three assignments here reads another field, so their order does
    // not matter.
    this.activityModule = builder.activityModule;
    // Uses the same memoizing wrapper as contextProvider, but over ActivityFactory. Only
    // getActivity() reads it; no inject helper uses it.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityFactory.create(builder.appModule));
  }

  /**
   * The first call makes DoubleCheck invoke ActivityContextFactory. Every later call on this
   * component returns that same Context without touching the module again.
   */
  @Override
  public Context getActivityContext() {
    return contextProvider.get();
  }

  /**
   * Unlike the activity context, this result is not cached, so each call asks
   * ApplicationDependencies again. A null answer becomes a NullPointerException carrying the given
   * message, which means this method never returns null to its caller.
   */
  @Override
  public Context getApplicationContext() {
    return Preconditions.checkNotNull(activityModule.getApplicationContext(),"Cannot return null from a non-@Nullable component method");
  }

  /**
   * Memoized like getActivityContext(). Repeated calls on one component return one Activity
   * object, even when they come from different threads during the first resolution.
   */
  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  /**
   * Takes the ChatActivity from the ui.activity.chat package, a different class from the imported
   * ui.activity.ChatActivity handled further down; the fully qualified parameter type keeps the
   * two overloads apart. It calls injectPresenter inline instead of through a helper and, like
   * ChatSingleActivity, receives a new DetailPresenter.
   */
  @Override
  public void inject(com.syronex.app.ui.activity.chat.ChatActivity chatActivity) {
    ActivityMembersInjector.injectPresenter(chatActivity, new com.syronex.app.presenter.DetailPresenter());
  }

  /**
   * The Java compiler picks an overload from the argument's declared type, so the call site must
   * hold the concrete screen type. Each of the following overloads forwards to the private helper
   * named after its screen; the helpers appear in a different order below and are found by name,
   * not by position.
   */
  @Override
  public void inject(LiveGroupChatActivity liveGroupChatActivity) {
    injectLiveGroupChatActivity(liveGroupChatActivity);
  }

  /**
   * MainActivity receives a CommonPresenter. A new presenter is constructed on every inject call,
   * so injecting the same activity twice hands it a second, separate presenter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * LoginActivity gets LoginPresenter while VerificationCodeActivity gets LoginPresenter2. These
   * are separate classes, so changing one screen's presenter leaves the other untouched.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(WebViewsActivity webViewsActivity) {
    injectWebViewsActivity(webViewsActivity);
  }

  @Override
  public void inject(ChatSingleActivity chatSingleActivity) {
    injectChatSingleActivity(chatSingleActivity);
  }

  @Override
  public void inject(VerificationCodeActivity verificationCodeActivity) {
    injectVerificationCodeActivity(verificationCodeActivity);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    injectCommentActivity(commentActivity);
  }

  /**
   * SelectClubTypeActivity receives ClubTypePresenter, while ClubActivity receives
   * ClubTypePresenter2. Keep that suffix in mind when moving a screen between them.
   */
  @Override
  public void inject(SelectClubTypeActivity selectClubTypeActivity) {
    injectSelectClubTypeActivity(selectClubTypeActivity);
  }

  @Override
  public void inject(UpdateCityActivity updateCityActivity) {
    injectUpdateCityActivity(updateCityActivity);
  }

  @Override
  public void inject(PlacePickerActivity placePickerActivity) {
    injectPlacePickerActivity(placePickerActivity);
  }

  @Override
  public void inject(ClubDetailActivity clubDetailActivity) {
    injectClubDetailActivity(clubDetailActivity);
  }

  /**
   * The simple name here resolves to the imported com.syronex.app.ui.activity.ChatActivity, not to
   * the chat-package class of the first overload. Its helper supplies presenter.CommentPresenter.
   */
  @Override
  public void inject(ChatActivity chatActivity) {
    injectChatActivity(chatActivity);
  }

  @Override
  public void inject(UpdateBirthdayActivity updateBirthdayActivity) {
    injectUpdateBirthdayActivity(updateBirthdayActivity);
  }

  @Override
  public void inject(SurePhoneActivity surePhoneActivity) {
    injectSurePhoneActivity(surePhoneActivity);
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    injectGuideActivity(guideActivity);
  }

  /**
   * SocialCreditsActivity, with a trailing s, is a different type from SocialCreditActivity below.
   * It gets the mvp.presenter.SocialCreditsPresenter, while the other gets QueryPresenter.
   */
  @Override
  public void inject(SocialCreditsActivity socialCreditsActivity) {
    injectSocialCreditsActivity(socialCreditsActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(MyZoneActivity myZoneActivity) {
    injectMyZoneActivity(myZoneActivity);
  }

  @Override
  public void inject(InputClubNameOrAddressActivity inputClubNameOrAddressActivity) {
    injectInputClubNameOrAddressActivity(inputClubNameOrAddressActivity);
  }

  @Override
  public void inject(PublishDetailActivity publishDetailActivity) {
    injectPublishDetailActivity(publishDetailActivity);
  }

  @Override
  public void inject(SelectClubPointActivity selectClubPointActivity) {
    injectSelectClubPointActivity(selectClubPointActivity);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    injectMessageActivity(messageActivity);
  }

  @Override
  public void inject(UpdateAddressNextActivity updateAddressNextActivity) {
    injectUpdateAddressNextActivity(updateAddressNextActivity);
  }

  @Override
  public void inject(ChooseCityActivity chooseCityActivity) {
    injectChooseCityActivity(chooseCityActivity);
  }

  @Override
  public void inject(UpdateNickActivity updateNickActivity) {
    injectUpdateNickActivity(updateNickActivity);
  }

  @Override
  public void inject(UpdateSexActivity updateSexActivity) {
    injectUpdateSexActivity(updateSexActivity);
  }

  @Override
  public void inject(UpdateUserInfoActivity updateUserInfoActivity) {
    injectUpdateUserInfoActivity(updateUserInfoActivity);
  }

  @Override
  public void inject(PrivacySecurityActivity privacySecurityActivity) {
    injectPrivacySecurityActivity(privacySecurityActivity);
  }

  @Override
  public void inject(AboutAsActivity aboutAsActivity) {
    injectAboutAsActivity(aboutAsActivity);
  }

  @Override
  public void inject(ContactUsActivity contactUsActivity) {
    injectContactUsActivity(contactUsActivity);
  }

  @Override
  public void inject(UserZoneActivity userZoneActivity) {
    injectUserZoneActivity(userZoneActivity);
  }

  @Override
  public void inject(ReportActivity reportActivity) {
    injectReportActivity(reportActivity);
  }

  @Override
  public void inject(PublishClubActivity publishClubActivity) {
    injectPublishClubActivity(publishClubActivity);
  }

  @Override
  public void inject(ClubSettingActivity clubSettingActivity) {
    injectClubSettingActivity(clubSettingActivity);
  }

  @Override
  public void inject(ShareClubActivity shareClubActivity) {
    injectShareClubActivity(shareClubActivity);
  }

  @Override
  public void inject(UpdateClubInfoActivity updateClubInfoActivity) {
    injectUpdateClubInfoActivity(updateClubInfoActivity);
  }

  @Override
  public void inject(ChangeLanguageActivity changeLanguageActivity) {
    injectChangeLanguageActivity(changeLanguageActivity);
  }

  /**
   * Differs from the SocialCreditsActivity overload by one letter in the parameter type. Overload
   * resolution keeps them apart, and each routes to its own helper and presenter.
   */
  @Override
  public void inject(SocialCreditActivity socialCreditActivity) {
    injectSocialCreditActivity(socialCreditActivity);
  }

  @Override
  public void inject(ShareInvitationCodeActivity shareInvitationCodeActivity) {
    injectShareInvitationCodeActivity(shareInvitationCodeActivity);
  }

  @Override
  public void inject(ClubMemberActivity clubMemberActivity) {
    injectClubMemberActivity(clubMemberActivity);
  }

  @Override
  public void inject(FansActivity fansActivity) {
    injectFansActivity(fansActivity);
  }

  @Override
  public void inject(AttentionActivity attentionActivity) {
    injectAttentionActivity(attentionActivity);
  }

  /**
   * ShareInviteActivity, not ShareClubActivity, is the screen that receives
   * mvp.presenter.ShareClubPresenter. ShareClubActivity gets DataLoadPresenter.
   */
  @Override
  public void inject(ShareInviteActivity shareInviteActivity) {
    injectShareInviteActivity(shareInviteActivity);
  }

  @Override
  public void inject(ScanActivity scanActivity) {
    injectScanActivity(scanActivity);
  }

  @Override
  public void inject(ScanCodeActivity scanCodeActivity) {
    injectScanCodeActivity(scanCodeActivity);
  }

  @Override
  public void inject(CountTimerActivity countTimerActivity) {
    injectCountTimerActivity(countTimerActivity);
  }

  @Override
  public void inject(ScanSuccessActivity scanSuccessActivity) {
    injectScanSuccessActivity(scanSuccessActivity);
  }

  @Override
  public void inject(ScanErrorActivity scanErrorActivity) {
    injectScanErrorActivity(scanErrorActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(InvestmentActivity investmentActivity) {
    injectInvestmentActivity(investmentActivity);
  }

  @Override
  public void inject(ReturnDetailsActivity returnDetailsActivity) {
    injectReturnDetailsActivity(returnDetailsActivity);
  }

  @Override
  public void inject(HotContentActivity hotContentActivity) {
    injectHotContentActivity(hotContentActivity);
  }

  @Override
  public void inject(ClubActivity clubActivity) {
    injectClubActivity(clubActivity);
  }

  @Override
  public void inject(LandmarkActivity landmarkActivity) {
    injectLandmarkActivity(landmarkActivity);
  }

  @Override
  public void inject(SocialTokenActivity socialTokenActivity) {
    injectSocialTokenActivity(socialTokenActivity);
  }

  @Override
  public void inject(SocialTokenAnswerActivity socialTokenAnswerActivity) {
    injectSocialTokenAnswerActivity(socialTokenAnswerActivity);
  }

  @Override
  public void inject(WhatsNewActivity whatsNewActivity) {
    injectWhatsNewActivity(whatsNewActivity);
  }

  @Override
  public void inject(BillActivity billActivity) {
    injectBillActivity(billActivity);
  }

  @Override
  public void inject(HomePageActivity homePageActivity) {
    injectHomePageActivity(homePageActivity);
  }

  @Override
  public void inject(InputCommentActivity inputCommentActivity) {
    injectInputCommentActivity(inputCommentActivity);
  }

  @Override
  public void inject(UserActivity userActivity) {
    injectUserActivity(userActivity);
  }

  @Override
  public void inject(ClubManagementActivity clubManagementActivity) {
    injectClubManagementActivity(clubManagementActivity);
  }

  @Override
  public void inject(InvitationCardActivity invitationCardActivity) {
    injectInvitationCardActivity(invitationCardActivity);
  }

  @Override
  public void inject(CreateInvitationCodeActivity createInvitationCodeActivity) {
    injectCreateInvitationCodeActivity(createInvitationCodeActivity);
  }

  @Override
  public void inject(RogerInvitationCardActivity rogerInvitationCardActivity) {
    injectRogerInvitationCardActivity(rogerInvitationCardActivity);
  }

  @Override
  public void inject(RogerInvitationCodeActivity rogerInvitationCodeActivity) {
    injectRogerInvitationCodeActivity(rogerInvitationCodeActivity);
  }

  @Override
  public void inject(InvitationClubActivity invitationClubActivity) {
    injectInvitationClubActivity(invitationClubActivity);
  }

  /**
   * DKManagementActivity and ClubThemeHistoryDetailActivity both receive a class named
   * TaskPresenter, but from different packages, so they run different presenter code.
   */
  @Override
  public void inject(DKManagementActivity dkManagementActivity) {
    injectDKManagementActivity(dkManagementActivity);
  }

  @Override
  public void inject(AddClubDkThemeActivity addClubDkThemeActivity) {
    injectAddClubDkThemeActivity(addClubDkThemeActivity);
  }

  @Override
  public void inject(UpdateClubDkThemeActivityActivity updateClubDkThemeActivityActivity) {
    injectUpdateClubDkThemeActivityActivity(updateClubDkThemeActivityActivity);
  }

  @Override
  public void inject(ClubPhotosActivity clubPhotosActivity) {
    injectClubPhotosActivity(clubPhotosActivity);
  }

  @Override
  public void inject(ClubThemeHistoryActivity clubThemeHistoryActivity) {
    injectClubThemeHistoryActivity(clubThemeHistoryActivity);
  }

  @Override
  public void inject(ClubThemeHistoryDetailActivity clubThemeHistoryDetailActivity) {
    injectClubThemeHistoryDetailActivity(clubThemeHistoryDetailActivity);
  }

  @Override
  public void inject(ClubMemberSettingActivity clubMemberSettingActivity) {
    injectClubMemberSettingActivity(clubMemberSettingActivity);
  }

  @Override
  public void inject(ThemePublishActivity themePublishActivity) {
    injectThemePublishActivity(themePublishActivity);
  }

  @Override
  public void inject(NoticeSettingActivity noticeSettingActivity) {
    injectNoticeSettingActivity(noticeSettingActivity);
  }

  @Override
  public void inject(SendToTargetActivity sendToTargetActivity) {
    injectSendToTargetActivity(sendToTargetActivity);
  }

  @Override
  public void inject(PostNewsActivity postNewsActivity) {
    injectPostNewsActivity(postNewsActivity);
  }

  @Override
  public void inject(SelectFilmActivity selectFilmActivity) {
    injectSelectFilmActivity(selectFilmActivity);
  }

  @Override
  public void inject(FilmTypeActivity filmTypeActivity) {
    injectFilmTypeActivity(filmTypeActivity);
  }

  /**
   * SpaceChatActivity and SpaceChatForTextActivity both receive SpacePresenter. Each call
   * constructs its own instance, so the two screens never share presenter state through this
   * component.
   */
  @Override
  public void inject(SpaceChatActivity spaceChatActivity) {
    injectSpaceChatActivity(spaceChatActivity);
  }

  @Override
  public void inject(SpaceChatForTextActivity spaceChatForTextActivity) {
    injectSpaceChatForTextActivity(spaceChatForTextActivity);
  }

  /**
   * Every private helper has the same shape: build the presenter with its no-argument constructor,
   * pass the activity and presenter to ActivityMembersInjector.injectPresenter, and return the
   * activity object it was given. None of them reads contextProvider, activityProvider or
   * activityModule, so presenters get nothing from this component's providers.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.CommonPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.LoginPresenter());
    return instance;
  }

  private WebViewsActivity injectWebViewsActivity(WebViewsActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.CardPresenter());
    return instance;
  }

  private ChatSingleActivity injectChatSingleActivity(ChatSingleActivity instance) {
    // Same presenter class as the chat-package ChatActivity overload, but a separate instance per
    // call.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.DetailPresenter());
    return instance;
  }

  private VerificationCodeActivity injectVerificationCodeActivity(VerificationCodeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.LoginPresenter2());
    return instance;
  }

  private CommentActivity injectCommentActivity(CommentActivity instance) {
    // Builds CommentPresenter from the mvp.presenter package. This is a different class from the
    // presenter.CommentPresenter that ChatActivity receives; the package written in the expression
    // decides which class is instantiated.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.mvp.presenter.CommentPresenter());
    return instance;
  }

  private SelectClubTypeActivity injectSelectClubTypeActivity(SelectClubTypeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ClubTypePresenter());
    return instance;
  }

  private SocialCreditActivity injectSocialCreditActivity(SocialCreditActivity instance) {
    // SocialCreditActivity receives QueryPresenter, not the SocialCreditsPresenter that its
    // near-namesake gets.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.QueryPresenter());
    return instance;
  }

  private ClubSettingActivity injectClubSettingActivity(ClubSettingActivity instance) {
    // ClubSettingActivity gets ClubPresenter, while ClubMemberActivity gets ClubPresenter2. These
    // are distinct classes with the same stem.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ClubPresenter());
    return instance;
  }

  private SocialCreditsActivity injectSocialCreditsActivity(SocialCreditsActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.mvp.presenter.SocialCreditsPresenter());
    return instance;
  }

  private InputClubNameOrAddressActivity injectInputClubNameOrAddressActivity(InputClubNameOrAddressActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.CoverImagePresenter());
    return instance;
  }

  private LandmarkActivity injectLandmarkActivity(LandmarkActivity instance) {
    // LandmarkActivity gets SubmitPresenter, while ScanActivity gets SubmitPresenter3. Swapping
    // the suffix changes which class runs.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.SubmitPresenter());
    return instance;
  }

  private SelectClubPointActivity injectSelectClubPointActivity(SelectClubPointActivity instance) {
    // SelectClubPointActivity gets FeedbackPresenter, while UserActivity gets FeedbackPresenter2.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.FeedbackPresenter());
    return instance;
  }

  private UpdateAddressNextActivity injectUpdateAddressNextActivity(UpdateAddressNextActivity instance) {
    // UpdateAddressNextActivity uses ProfilePresenter3. The other ProfilePresenter variants go to
    // SocialTokenAnswerActivity (no suffix), PrivacySecurityActivity (2) and MyZoneActivity (4).
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ProfilePresenter3());
    return instance;
  }

  private ClubMemberActivity injectClubMemberActivity(ClubMemberActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ClubPresenter2());
    return instance;
  }

  private ScanCodeActivity injectScanCodeActivity(ScanCodeActivity instance) {
    // ScanCodeActivity gets CommonSummaryPresenter, a different class from the CommonPresenter
    // given to MainActivity.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.CommonSummaryPresenter());
    return instance;
  }

  private ChooseCityActivity injectChooseCityActivity(ChooseCityActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.RegisterImPresenter());
    return instance;
  }

  private UpdateSexActivity injectUpdateSexActivity(UpdateSexActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ItemPresenter());
    return instance;
  }

  private ChangeLanguageActivity injectChangeLanguageActivity(ChangeLanguageActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.StubPresenter());
    return instance;
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.FeedPresenter());
    return instance;
  }

  private PublishDetailActivity injectPublishDetailActivity(PublishDetailActivity instance) {
    // PublishDetailActivity gets PublishBottomsPresenter2, while LiveGroupChatActivity gets
    // PublishBottomsPresenter without a suffix.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.PublishBottomsPresenter2());
    return instance;
  }

  private FansActivity injectFansActivity(FansActivity instance) {
    // FansActivity gets FanPresenter, while AttentionActivity gets FanPresenter2.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.FanPresenter());
    return instance;
  }

  private ScanErrorActivity injectScanErrorActivity(ScanErrorActivity instance) {
    // ScanErrorActivity gets PlaceholderPresenterB, distinct from the PlaceholderPresenter given
    // to PlacePickerActivity.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.PlaceholderPresenterB());
    return instance;
  }

  private AttentionActivity injectAttentionActivity(AttentionActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.FanPresenter2());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // SearchActivity gets BrowseListPresenter, while SendToTargetActivity gets
    // BrowseListPresenter2.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.BrowseListPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.RecordPresenter());
    return instance;
  }

  private ScanSuccessActivity injectScanSuccessActivity(ScanSuccessActivity instance) {
    // ScanSuccessActivity gets BlankPresenter, while CreateInvitationCodeActivity gets
    // BlankPresenter3.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.BlankPresenter());
    return instance;
  }

  private InvestmentActivity injectInvestmentActivity(InvestmentActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.WalletPresenter());
    return instance;
  }

  private CountTimerActivity injectCountTimerActivity(CountTimerActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.InvitePresenter());
    return instance;
  }

  private HomePageActivity injectHomePageActivity(HomePageActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.SummaryPresenter());
    return instance;
  }

  private ClubActivity injectClubActivity(ClubActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ClubTypePresenter2());
    return instance;
  }

  private HotContentActivity injectHotContentActivity(HotContentActivity instance) {
    // HotContentActivity uses MessagePresenter. ContactUsActivity uses MessagePresenter2 and
    // InvitationClubActivity uses MessagePresenter3; the three are separate classes.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.MessagePresenter());
    return instance;
  }

  private ReturnDetailsActivity injectReturnDetailsActivity(ReturnDetailsActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.IncomePresenter());
    return instance;
  }

  private ScanActivity injectScanActivity(ScanActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.SubmitPresenter3());
    return instance;
  }

  private AboutAsActivity injectAboutAsActivity(AboutAsActivity instance) {
    // AboutAsActivity gets AccountPresenter3, while SocialTokenActivity gets AccountPresenter4.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.AccountPresenter3());
    return instance;
  }

  private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.MessagePresenter2());
    return instance;
  }

  private UserZoneActivity injectUserZoneActivity(UserZoneActivity instance) {
    // UserZoneActivity gets DiscoveryPresenter3, while WhatsNewActivity gets DiscoveryPresenter5.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.DiscoveryPresenter3());
    return instance;
  }

  private ReportActivity injectReportActivity(ReportActivity instance) {
    // ReportActivity gets PublishPresenter2, while PostNewsActivity gets PublishPresenter.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.PublishPresenter2());
    return instance;
  }

  private PrivacySecurityActivity injectPrivacySecurityActivity(PrivacySecurityActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ProfilePresenter2());
    return instance;
  }

  private MyZoneActivity injectMyZoneActivity(MyZoneActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ProfilePresenter4());
    return instance;
  }

  private ClubPhotosActivity injectClubPhotosActivity(ClubPhotosActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ClubPhotoPresenter());
    return instance;
  }

  private PublishClubActivity injectPublishClubActivity(PublishClubActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.SearchPresenter());
    return instance;
  }

  private ShareClubActivity injectShareClubActivity(ShareClubActivity instance) {
    // ShareClubActivity gets DataLoadPresenter. The similarly named ShareClubPresenter goes to
    // ShareInviteActivity.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.DataLoadPresenter());
    return instance;
  }

  private CreateInvitationCodeActivity injectCreateInvitationCodeActivity(CreateInvitationCodeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.BlankPresenter3());
    return instance;
  }

  private AddClubDkThemeActivity injectAddClubDkThemeActivity(AddClubDkThemeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ArticlePublishPresenter());
    return instance;
  }

  private InvitationCardActivity injectInvitationCardActivity(InvitationCardActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.TypePresenter());
    return instance;
  }

  private RogerInvitationCardActivity injectRogerInvitationCardActivity(RogerInvitationCardActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.CommentPresenter4());
    return instance;
  }

  private ClubThemeHistoryDetailActivity injectClubThemeHistoryDetailActivity(ClubThemeHistoryDetailActivity instance) {
    // Uses mvp.presenter.TaskPresenter. DKManagementActivity gets presenter.TaskPresenter, a
    // different class with the same simple name.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.mvp.presenter.TaskPresenter());
    return instance;
  }

  private SocialTokenAnswerActivity injectSocialTokenAnswerActivity(SocialTokenAnswerActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ProfilePresenter());
    return instance;
  }

  private FilmTypeActivity injectFilmTypeActivity(FilmTypeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.SidebarPresenter());
    return instance;
  }

  private DKManagementActivity injectDKManagementActivity(DKManagementActivity instance) {
    // Uses presenter.TaskPresenter from the presenter package, not the mvp.presenter class given
    // to ClubThemeHistoryDetailActivity. Writing the shorter name elsewhere would depend on which
    // one is imported.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.TaskPresenter());
    return instance;
  }

  private PostNewsActivity injectPostNewsActivity(PostNewsActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.PublishPresenter());
    return instance;
  }

  private SelectFilmActivity injectSelectFilmActivity(SelectFilmActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.FilmPresenter2());
    return instance;
  }

  private SendToTargetActivity injectSendToTargetActivity(SendToTargetActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.BrowseListPresenter2());
    return instance;
  }

  private ClubMemberSettingActivity injectClubMemberSettingActivity(ClubMemberSettingActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.SettingPresenter());
    return instance;
  }

  private GuideActivity injectGuideActivity(GuideActivity instance) {
    // GuidePresenter comes from the mvp.presenter package, like SocialCreditsPresenter,
    // ClubThemeHistoryPresenter, ShareClubPresenter and one of the TaskPresenter and
    // CommentPresenter classes; the rest come from presenter.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.mvp.presenter.GuidePresenter());
    return instance;
  }

  private SurePhoneActivity injectSurePhoneActivity(SurePhoneActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.CarouselPresenter());
    return instance;
  }

  private UpdateClubDkThemeActivityActivity injectUpdateClubDkThemeActivityActivity(UpdateClubDkThemeActivityActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ImagePublishPresenter());
    return instance;
  }

  private InvitationClubActivity injectInvitationClubActivity(InvitationClubActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.MessagePresenter3());
    return instance;
  }

  private SocialTokenActivity injectSocialTokenActivity(SocialTokenActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.AccountPresenter4());
    return instance;
  }

  private BillActivity injectBillActivity(BillActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.BillPresenter());
    return instance;
  }

  private RogerInvitationCodeActivity injectRogerInvitationCodeActivity(RogerInvitationCodeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.RogerPresenter());
    return instance;
  }

  private UserActivity injectUserActivity(UserActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.FeedbackPresenter2());
    return instance;
  }

  private ClubThemeHistoryActivity injectClubThemeHistoryActivity(ClubThemeHistoryActivity instance) {
    // ClubThemeHistoryActivity gets mvp.presenter.ClubThemeHistoryPresenter, while its detail
    // screen gets mvp.presenter.TaskPresenter.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.mvp.presenter.ClubThemeHistoryPresenter());
    return instance;
  }

  private ClubManagementActivity injectClubManagementActivity(ClubManagementActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ArticlePresenter());
    return instance;
  }

  private WhatsNewActivity injectWhatsNewActivity(WhatsNewActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.DiscoveryPresenter5());
    return instance;
  }

  private UpdateUserInfoActivity injectUpdateUserInfoActivity(UpdateUserInfoActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.AvatarPresenter());
    return instance;
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.SharePresenter());
    return instance;
  }

  private UpdateClubInfoActivity injectUpdateClubInfoActivity(UpdateClubInfoActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.PublishClubPresenter());
    return instance;
  }

  private SpaceChatForTextActivity injectSpaceChatForTextActivity(SpaceChatForTextActivity instance) {
    // Shares a presenter class with SpaceChatActivity, but every call still constructs a separate
    // instance.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.SpacePresenter());
    return instance;
  }

  private SpaceChatActivity injectSpaceChatActivity(SpaceChatActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.SpacePresenter());
    return instance;
  }

  private NoticeSettingActivity injectNoticeSettingActivity(NoticeSettingActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.SettingsPresenter());
    return instance;
  }

  private ClubDetailActivity injectClubDetailActivity(ClubDetailActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.MomentPresenter());
    return instance;
  }

  private UpdateBirthdayActivity injectUpdateBirthdayActivity(UpdateBirthdayActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.BindPresenter());
    return instance;
  }

  private UpdateCityActivity injectUpdateCityActivity(UpdateCityActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ReportPresenter());
    return instance;
  }

  private UpdateNickActivity injectUpdateNickActivity(UpdateNickActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.AgreementPresenter());
    return instance;
  }

  private PlacePickerActivity injectPlacePickerActivity(PlacePickerActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.PlaceholderPresenter());
    return instance;
  }

  private ShareInvitationCodeActivity injectShareInvitationCodeActivity(ShareInvitationCodeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.RewardPresenter());
    return instance;
  }

  private ChatActivity injectChatActivity(ChatActivity instance) {
    // Builds presenter.CommentPresenter, not the mvp.presenter.CommentPresenter used by
    // CommentActivity.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.CommentPresenter());
    return instance;
  }

  private ShareInviteActivity injectShareInviteActivity(ShareInviteActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.mvp.presenter.ShareClubPresenter());
    return instance;
  }

  private LiveGroupChatActivity injectLiveGroupChatActivity(LiveGroupChatActivity instance) {
    // LiveGroupChatActivity gets PublishBottomsPresenter without a suffix; the "2" variant belongs
    // to PublishDetailActivity.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.PublishBottomsPresenter());
    return instance;
  }

  private InputCommentActivity injectInputCommentActivity(InputCommentActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ClubFeedPresenter());
    return instance;
  }

  private ThemePublishActivity injectThemePublishActivity(ThemePublishActivity instance) {
    // This is the last of the helpers. ThemePublishActivity gets ContentPresenter, a class no
    // other screen here receives.
    ActivityMembersInjector.injectPresenter(instance, new com.syronex.app.presenter.ContentPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Both setters must be called before build(), in either order,
   * and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    /**
     * The ActivityModule passed to activityModule(...). Both memoized providers are built from it
     * in initialize().
     */
    private ActivityModule appModule;

    /**
     * The ApplicationDependencies passed to applicationDependencies(...). The component stores it
     * and reads it on each getApplicationContext() call.
     */
    private ApplicationDependencies activityModule;

    /**
     * Private, so Builders come only from ActivityComponentImpl.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull with a NullPointerException. build() can therefore
     * find this field null only if the setter was never called.
     */
    public Builder activityModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Applies the same immediate null rejection as activityModule(...). Note the naming: this
     * setter fills the builder field called activityModule, while activityModule(...) fills
     * appModule.
     */
    public Builder applicationDependencies(ApplicationDependencies activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Checks the ActivityModule first, so when both inputs are missing the exception names
     * ActivityModule. The message is the class's canonical name followed by " must be set". Each
     * call returns a new component with fresh provider caches over the same module objects.
     */
    public ActivityComponent build() {
      // Means activityModule(...) was never called. Building without it would leave both providers
      // with no module to create from.
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Means applicationDependencies(...) was never called. Without it, getApplicationContext()
      // would have nothing to ask.
      if (activityModule == null) {
        throw new IllegalStateException(ApplicationDependencies.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, and the constructor copies the fields out in initialize().
      return new ActivityComponentImpl(this);
    }
  }
}
