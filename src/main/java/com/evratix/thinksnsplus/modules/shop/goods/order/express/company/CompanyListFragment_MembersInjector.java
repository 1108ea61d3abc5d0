/*
 * Gives a CompanyListFragment its presenter by calling the presenter provider once per
 * injectMembers call and storing the result in the fragment's mCompanyListPresenter field. The
 * component in this package skips injectMembers and calls the static injectMCompanyListPresenter
 * directly with its cached presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyListFragment_MembersInjector implements MembersInjector<CompanyListFragment> {
  private final Provider<CompanyListPresenter> companyListPresenterProvider;

  public CompanyListFragment_MembersInjector(
      Provider<CompanyListPresenter> mCompanyListPresenterProvider) {
    companyListPresenterProvider = mCompanyListPresenterProvider;
  }

  public static MembersInjector<CompanyListFragment> create(
      Provider<CompanyListPresenter> mCompanyListPresenterProvider) {
    return new CompanyListFragment_MembersInjector(mCompanyListPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyListFragment instance) {
    injectMCompanyListPresenter(instance, companyListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListFragment.mCompanyListPresenter")
  public static void injectMCompanyListPresenter(CompanyListFragment instance,
      CompanyListPresenter mCompanyListPresenter) {
    // No null check: whatever the caller passes, including null, replaces the current field value.
    instance.mCompanyListPresenter = mCompanyListPresenter;
  }
}
