package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BaseMessageRepository: ServiceManager goes through the constructor and the
 * chat group DAO into its injected field.
 */
@DaggerGenerated
public final class BaseMessageRepository_Factory implements Factory<BaseMessageRepository> {
  /**
   * ServiceManager goes to the constructor and the DAO to the injected field.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  public BaseMessageRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  /**
   * Repeats BaseMessageRepository_MembersInjector.injectMembers, so an instance from get() has its
   * DAO set.
   */
  @Override
  public BaseMessageRepository get() {
    // The constructor must run first; the field can only be set on an existing instance.
    BaseMessageRepository instance = newInstance(serviceManagerProvider.get());
    // Without this line the repository's DAO would stay null and every table read or save would
    // fail.
    BaseMessageRepository_MembersInjector.setChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    return instance;
  }

  public static BaseMessageRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new BaseMessageRepository_Factory(serviceManagerProvider, chatGroupBeanGreenDaoProvider);
  }

  /**
   * The constructor call alone: the DAO field is still unset on what this returns.
   */
  public static BaseMessageRepository newInstance(ServiceManager serviceManager) {
    return new BaseMessageRepository(serviceManager);
  }
}
