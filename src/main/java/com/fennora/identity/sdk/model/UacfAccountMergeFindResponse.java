/*
 * Holds the identities and conflicts returned by an account-merge find and derives an empowerment
 * scenario from them. getEmpowermentScenario sorts the identities by domain value and reduces each
 * one to a domain and primary email. It then drops repeated emails and picks the scenario type
 * from the account counts before and after that filtering.
 */
package com.fennora.identity.sdk.model;

import com.fennora.core.util.CollectionUtils;
import com.fennora.core.util.Enumerable;
import com.fennora.core.util.ReturningFunction1;
import com.fennora.core.util.Strings;
import com.fennora.identity.internal.sdk.Utils;
import com.fennora.identity.sdk.model.UacfEmpowermentScenario.AccountInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UacfAccountMergeFindResponse {
    private final List<UacfAccountMergeIdentity> identities;
    private final UacfAccountMergeConflicts conflicts;

    public UacfAccountMergeFindResponse(List<UacfAccountMergeIdentity> identities, UacfAccountMergeConflicts conflicts) {
        this.identities = identities;
        this.conflicts = conflicts;
    }

    public List<UacfAccountMergeIdentity> getIdentities() {
        return identities;
    }

    public UacfAccountMergeConflicts getConflicts() {
        return conflicts;
    }

    /**
     * Sorts the stored identities list in place, so the list must be mutable. Callers holding the
     * result of getIdentities see the new order afterwards.
     */
    public UacfEmpowermentScenario getEmpowermentScenario() {
        // The comparator ranks null identities and users lowest and otherwise compares
        // Utils.getDomainValue of each domain. reverseOrder puts higher values first and nulls
        // last; for example, values 1, 3, 2 become 3, 2, 1.
        Collections.sort(identities, Collections.reverseOrder(new Comparator<UacfAccountMergeIdentity>() {
            @Override
            public int compare(UacfAccountMergeIdentity i1, UacfAccountMergeIdentity i2) {
                if (i1 == i2) return 0;
                if (i1 == null) return -1;
                if (i2 == null) return 1;
                UacfUser user1 = i1.getUser();
                UacfUser user2 = i2.getUser();
                if (user1 == user2) return 0;
                if (user1 == null) return -1;
                if (user2 == null) return 1;
                int p1 = Utils.getDomainValue(user1.getDomain());
                int p2 = Utils.getDomainValue(user2.getDomain());
                return p1 < p2 ? -1 : (p1 == p2 ? 0 : 1);
            }
        }));

        // Maps each identity to its domain and primary email. An identity lacking a primary email,
        // a user or a domain maps to null instead.
        List<AccountInfo> allAccounts = Enumerable.select(identities, false, new ReturningFunction1<AccountInfo, UacfAccountMergeIdentity>() {
            @Override
            public AccountInfo execute(UacfAccountMergeIdentity i) {
                List<UacfEmail> emails = i.getEmails();
                // The first email flagged primary is the one used.
                UacfEmail primaryEmail = Enumerable.firstOrDefault(emails, new ReturningFunction1<Boolean, UacfEmail>() {
                    @Override
                    public Boolean execute(UacfEmail email) {
                        return email.isPrimary();
                    }
                });
                UacfUser user = i.getUser();
                return primaryEmail != null && user != null && user.getDomain() != null ?
                       new AccountInfo(user.getDomain(), primaryEmail.getEmail()) : null;
            }
        });

        // Keeps the first account seen for each address, in sorted order. When two accounts share
        // an email, the one with the higher domain value survives. Accounts with an empty address
        // are skipped.
        Set<String> emailAddresses = new HashSet<String>();
        List<AccountInfo> accounts = new ArrayList<AccountInfo>();
        for (AccountInfo info : allAccounts) {
            String emailAddress = info.getEmailAddress();
            if (Strings.isEmpty(emailAddress)) {
                continue;
            }
            if (emailAddresses.contains(emailAddress)) {
                continue;
            }
            accounts.add(info);
            emailAddresses.add(emailAddress);
        }

        // The type comes from allAccounts, counted before de-duplication, and accounts, counted
        // after it. Primary emails a, a, b give 3 and 2, so MultipleAccountsWithMultipleEmails.
        // Emails a, a, a give 3 and 1, so MultipleAccountsWithSingleEmail. Zero of both also falls
        // through to MultipleAccountsWithMultipleEmails.
        UacfEmpowermentScenario.Type type;
        if (CollectionUtils.size(allAccounts) == 1) {
            type = UacfEmpowermentScenario.Type.SingleAccount;
        } else if (CollectionUtils.size(accounts) == 1) {
            type = UacfEmpowermentScenario.Type.MultipleAccountsWithSingleEmail;
        } else {
            type = UacfEmpowermentScenario.Type.MultipleAccountsWithMultipleEmails;
        }
        return new UacfEmpowermentScenario(type, accounts);
    }
}
