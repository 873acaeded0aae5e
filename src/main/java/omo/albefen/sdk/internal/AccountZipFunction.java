package omo.albefen.sdk.internal;

import io.reactivex.functions.BiFunction;

import omo.albefen.sdk.response_model.AccountModel;

/**
 * Joins the profile update and the account update: the updated account is the result.
 */
class AccountZipFunction implements BiFunction<Object, AccountModel, AccountModel> {
    AccountZipFunction(OmoSmsProfileUpdateViewModel viewModel) {
    }

    @Override
    public AccountModel apply(Object profile, AccountModel accountModel) {
        return accountModel;
    }
}
