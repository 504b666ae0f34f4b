/*
 * Dagger factory for RogerPresenter. The factory itself is a single static INSTANCE, yet each get
 * or provideInstance call constructs a new RogerPresenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubMemberFactory implements Factory<RogerPresenter> {

  private static final ClubMemberFactory INSTANCE = new ClubMemberFactory();

  public static ClubMemberFactory getInstance() {
    return INSTANCE;
  }

  public static RogerPresenter newInstance() {
    return new RogerPresenter();
  }

  public static RogerPresenter provideInstance() {
    return new RogerPresenter();
  }

  @Override
  public RogerPresenter get() {
    return provideInstance();
  }
}
