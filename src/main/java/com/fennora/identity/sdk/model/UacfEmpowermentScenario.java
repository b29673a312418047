/*
 * Result of UacfAccountMergeFindResponse.getEmpowermentScenario. It pairs a type, which reflects
 * how many accounts and distinct emails were found, with the de-duplicated domain and email pairs.
 * The list is stored as given.
 */
package com.fennora.identity.sdk.model;

import io.uacf.core.app.UacfUserAccountDomain;

import java.util.List;

public final class UacfEmpowermentScenario {
    private final Type type;
    private final List<AccountInfo> accounts;

    public UacfEmpowermentScenario(Type type, List<AccountInfo> accounts) {
        this.type = type;
        this.accounts = accounts;
    }

    public Type getType() {
        return type;
    }

    public List<AccountInfo> getAccounts() {
        return accounts;
    }

    /**
     * SingleAccount is chosen when exactly one account was mapped. Otherwise the number of
     * distinct emails decides between the other two types.
     */
    public enum Type {
        SingleAccount, MultipleAccountsWithSingleEmail, MultipleAccountsWithMultipleEmails
    }

    /**
     * One account's domain and primary email address.
     */
    public static final class AccountInfo {
        private final UacfUserAccountDomain domain;
        private final String emailAddress;

        public AccountInfo(UacfUserAccountDomain domain, String emailAddress) {
            this.domain = domain;
            this.emailAddress = emailAddress;
        }

        public UacfUserAccountDomain getDomain() {
            return domain;
        }

        public String getEmailAddress() {
            return emailAddress;
        }
    }
}
