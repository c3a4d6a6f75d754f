/*
 * Creates MessageRepositoryImpl instances around a MessageDao taken from an injected provider.
 * Every get() asks the provider for a DAO and wraps it in a new repository through newInstance,
 * which callers already holding a DAO can also use directly.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.data.database.dao.MessageDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  private final Provider<MessageDao> messageDaoProvider;

  public MessageRepositoryImpl_Factory(Provider<MessageDao> messageDaoProvider) {
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    return newInstance(messageDaoProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(Provider<MessageDao> messageDaoProvider) {
    return new MessageRepositoryImpl_Factory(messageDaoProvider);
  }

  public static MessageRepositoryImpl newInstance(MessageDao messageDao) {
    return new MessageRepositoryImpl(messageDao);
  }
}
