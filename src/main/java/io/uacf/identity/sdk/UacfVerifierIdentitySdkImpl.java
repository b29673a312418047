/*
 * Implements the verifier SDK by checking inputs locally and passing each request, together with
 * the context from the init params' base config, to the verification request handler from
 * RequestHandlerFactory. Empty phone numbers, request ids and passcodes are reported through
 * UacfApiThrower with an error code instead of reaching the handler. changeEmail validates the
 * address before it sends the change request. The deprecated overload ignores its argument and
 * delegates to the no-argument call.
 */
package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;
import io.uacf.identity.internal.requestHandler.RequestHandlerFactory;

import unnamed.UacfApiThrower;

public final class UacfVerifierIdentitySdkImpl extends BaseUacfIdentitySdkImpl<UacfVerifierIdentitySdk> implements UacfVerifierIdentitySdk {

    /**
     * Kept so that every call can read the context from the base config.
     */
    private final UacfIdentitySdkInitParams sdkInitParams;

    public UacfVerifierIdentitySdkImpl(UacfIdentitySdkInitParams sdkInitParams) {
        super(sdkInitParams);
        this.sdkInitParams = sdkInitParams;
    }

    @Override
    public void sendVerificationEmail() throws UacfApiException {
        RequestHandlerFactory.INSTANCE.getVerificationRequestHandler().sendVerificationEmail(sdkInitParams.getBaseConfig$uacf_identity().getContext());
    }

    @Override
    public void sendVerificationEmail(String emailAddress) {
        try {
            sendVerificationEmail();
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself; writing it as a throw only tells the compiler that the
            // method ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String initiateAccountVerification(
            String phoneNumber) throws UacfApiException {
        // Only the length is checked, so a whitespace-only number such as " " still goes on to the
        // handler.
        if (phoneNumber.length() == 0) {
            UacfApiThrower.throwUacfApi("invalid_phone_number", "Phone number cannot be null or empty");
            return null;
        } else {
            return RequestHandlerFactory.INSTANCE.getVerificationRequestHandler().initiateAccountVerification(sdkInitParams.getBaseConfig$uacf_identity().getContext(), phoneNumber);
        }
    }

    @Override
    public void confirmAccountVerification(
            String requestId,
            String passcode) throws UacfApiException {
        // The request id is checked first, so when both values are empty only the invalid request
        // id code is reported.
        if (requestId.length() == 0) {
            UacfApiThrower.throwUacfApi("invalid_account_verification_request_id", "Request Id cannot be null or empty");
        } else if (passcode.length() == 0) {
            UacfApiThrower.throwUacfApi("invalid_account_verification_passcode", "Passcode cannot be null or empty");
        } else {
            RequestHandlerFactory.INSTANCE.getVerificationRequestHandler().confirmAccountVerification(sdkInitParams.getBaseConfig$uacf_identity().getContext(), requestId, passcode);
        }
    }

    @Override
    public void changeEmail(
            String emailAddress) throws UacfApiException {
        // Validation happens before the change request is sent.
        UacfIdentitySdkManager.INSTANCE.validateEmailAddress$uacf_identity(emailAddress);
        RequestHandlerFactory.INSTANCE.getVerificationRequestHandler().sendChangeEmailRequest(sdkInitParams.getBaseConfig$uacf_identity().getContext(), emailAddress);
    }

    @Override
    public void cancelEmailChange() throws UacfApiException {
        RequestHandlerFactory.INSTANCE.getVerificationRequestHandler().cancelEmailChange(sdkInitParams.getBaseConfig$uacf_identity().getContext());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable is rethrown
        // unchanged; callers infer T as RuntimeException, so nothing has to be declared.
        throw (T) thrown;
    }
}
