/*
 * Sets the knowledge repository on a KownledgeContainerViewPagerFragment that already exists.
 * injectMembers pulls one repository from the provider on each call and passes it to the static
 * injectKownledgeRepository. That method assigns the fragment's mKownledgeRepository field.
 */
package com.evratix.thinksnsplus.modules.kownledge.container;

import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeContainerViewPagerFragment_MembersInjector implements MembersInjector<KownledgeContainerViewPagerFragment> {
    private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

    public KownledgeContainerViewPagerFragment_MembersInjector(
            Provider<KownledgeRepository> mKownledgeRepositoryProvider
    ) {
        this.kownledgeRepositoryProvider = mKownledgeRepositoryProvider;
    }

    public static MembersInjector<KownledgeContainerViewPagerFragment> create(
            Provider<KownledgeRepository> mKownledgeRepositoryProvider
    ) {
        return new KownledgeContainerViewPagerFragment_MembersInjector(
                mKownledgeRepositoryProvider);
    }

    @Override
    public void injectMembers(KownledgeContainerViewPagerFragment instance) {
        // This must run before the fragment reads mKownledgeRepository, because until then the
        // field holds its default value.
        injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment.mKownledgeRepository")
    public static void injectKownledgeRepository(KownledgeContainerViewPagerFragment instance,
                                                 KownledgeRepository mKownledgeRepository) {
        // A direct field write with no null check, so whatever the provider returns is stored
        // unchanged.
        instance.mKownledgeRepository = mKownledgeRepository;
    }
}
