package com.valdetia.useraccount.presentation.presenter.useraccount;

/**
 * Only these two classes may implement it. Neither overrides equals, so compare against the shared
 * instance fields.
 */
public sealed interface UserAccountEvent permits UserAccountEvent.UserAccountEventOne,
        UserAccountEvent.UserAccountEventTwo {

    final class UserAccountEventOne implements UserAccountEvent {
        public static final UserAccountEventOne instance = new UserAccountEventOne();
    }

    final class UserAccountEventTwo implements UserAccountEvent {
        public static final UserAccountEventTwo instance = new UserAccountEventTwo();
    }
}
