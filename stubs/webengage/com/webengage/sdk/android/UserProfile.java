// Stand-in for the WebEngage SDK (com.webengage.sdk.android.UserProfile), not served by the registry.
package com.webengage.sdk.android;

public final class UserProfile {
    private final String company;
    private final String birthDate;

    private UserProfile(String company, String birthDate) {
        this.company = company;
        this.birthDate = birthDate;
    }

    public static final class Builder {
        private String company;
        private String birthDate;

        public Builder setCompany(String company) {
            this.company = company;
            return this;
        }

        public Builder setBirthDate(String birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        public UserProfile build() {
            return new UserProfile(company, birthDate);
        }
    }
}
