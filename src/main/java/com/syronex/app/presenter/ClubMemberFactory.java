package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubMemberFactory implements Factory<ClubMemberPresenter> {

  private static final ClubMemberFactory INSTANCE = new ClubMemberFactory();

  public static ClubMemberFactory getInstance() {
    return INSTANCE;
  }

  public static ClubMemberPresenter newInstance() {
    return new ClubMemberPresenter();
  }

  public static ClubMemberPresenter provideInstance() {
    return new ClubMemberPresenter();
  }

  @Override
  public ClubMemberPresenter get() {
    return provideInstance();
  }
}
