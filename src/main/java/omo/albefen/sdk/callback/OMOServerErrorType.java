/*
 * Names the numeric error codes a server can report, each constant holding its code through
 * getValue. The codes fall into blocks: four HTTP status codes, a 1001–1003 general group, then
 * thousand- or hundred-wide blocks that mostly open with a round code named after the block alone,
 * followed by numbered specifics. The enum offers no lookup from an int, so turning a received
 * code into a constant means scanning values() and matching getValue.
 */
package omo.albefen.sdk.callback;

/**
 * Server Error Code
 */
public enum OMOServerErrorType {

    /**
     * These four reuse HTTP status numbers and are listed out of numeric order, with 422 after
     * 500.
     */
    OMOServerErrorTypeAuthenticationIsRequired(401),
    OMOServerErrorTypeNotFound(404),
    OMOServerErrorTypeInternalServerError(500),
    OMOServerErrorTypeMissingParameter(422),
    /**
     * 1001–1003 are the only codes between the HTTP statuses and the 2000 block.
     */
    OMOServerErrorTypeUnknown(1001),
    OMOServerErrorTypeDatabaseError(1002),
    OMOServerErrorTypeInvalidParameter(1003),
    /**
     * Codes 2000–2019 form one contiguous block, and 2000 carries no qualifier after Auth.
     */
    OMOServerErrorTypeAuth(2000),
    OMOServerErrorTypeAuthMissingParams(2001),
    OMOServerErrorTypeAuthInvalidParams(2002),
    OMOServerErrorTypeAuthInvalidMailOrPassword(2003),
    OMOServerErrorTypeAuthTakenMailOrUsername(2004),
    OMOServerErrorTypeAuthInvalidPassword(2005),
    OMOServerErrorTypeAuthNotVerified(2006),
    OMOServerErrorTypeAuthTakenEmail(2007),
    OMOServerErrorTypeAuthExpiredToken(2008),
    OMOServerErrorTypeAuthBannedAccount(2009),
    OMOServerErrorTypeAuthInvalidGender(2010),
    OMOServerErrorTypeAuthAccountNotActivated(2011),
    OMOServerErrorTypeAuthInvalidEmailFormat(2012),
    OMOServerErrorTypeAuthInvalidPasswordFormat(2013),
    OMOServerErrorTypeAuthTNCNotAccepted(2014),
    OMOServerErrorTypeAuthPermissionDenied(2015),
    OMOServerErrorTypeAuthInvalidName(2016),
    OMOServerErrorTypeAuthInvalidBirthday(2017),
    OMOServerErrorTypeAuthContainsForbiddenWords(2018),
    OMOServerErrorTypeAuthUnverifiedAccountWithEmail(2019),
    /**
     * Logout, token and verification each take a hundred-wide slice of the 2000s: 2200–2202,
     * 2300–2305 and 2400–2405.
     */
    OMOServerErrorTypeAuthLogout(2200),
    OMOServerErrorTypeAuthLogoutMissingParams(2201),
    OMOServerErrorTypeAuthLogoutInvalidParams(2202),
    OMOServerErrorTypeToken(2300),
    OMOServerErrorTypeTokenMissingParams(2301),
    OMOServerErrorTypeTokenInvalidParams(2302),
    OMOServerErrorTypeTokenMissingAccount(2303),
    OMOServerErrorTypeTokenInvalidRefreshToken(2304),
    OMOServerErrorTypeTokenInvalidProfileId(2305),
    OMOServerErrorTypeVerification(2400),
    OMOServerErrorTypeVerificationMissingParams(2401),
    OMOServerErrorTypeVerificationInvalidAccountId(2402),
    OMOServerErrorTypeVerificationInvalidVerificationCode(2403),
    OMOServerErrorTypeVerificationExpiredVerificationCode(2404),
    OMOServerErrorTypeVerificationAlreadyVerified(2405),
    /**
     * The 3000s start at 3001; no constant holds 3000.
     */
    OMOServerErrorTypeInvalidAppId(3001),
    OMOServerErrorTypeDisabledApp(3002),
    OMOServerErrorTypeMissingAppSecret(3003),
    /**
     * 5000–5019 and 5100–5107 share the 5000s, the second slice holding the publication codes; a
     * code such as 5050 matches no constant.
     */
    OMOServerErrorTypeComment(5000),
    OMOServerErrorTypeCommentMissingParams(5001),
    OMOServerErrorTypeCommentInvalidSticker(5002),
    OMOServerErrorTypeCommentNotFound(5003),
    OMOServerErrorTypeCommentNoRightToDelete(5004),
    OMOServerErrorTypeCommentWrongStream(5005),
    OMOServerErrorTypeCommentHasNotBeenDeleted(5006),
    OMOServerErrorTypeCommentNoRightToRestore(5007),
    OMOServerErrorTypeCommentDailyLimitReached(5008),
    OMOServerErrorTypeCommentForbiddenWords(5009),
    OMOServerErrorTypeCommentBannedProfile(5010),
    OMOServerErrorTypeCommentNotReportedYet(5011),
    OMOServerErrorTypeCommentInvalidParams(5012),
    OMOServerErrorTypeCommentBlockedAccount(5013),
    OMOServerErrorTypeCommentNoRightToEdit(5014),
    OMOServerErrorTypeCommentAlreadyLiked(5015),
    OMOServerErrorTypeCommentNotLikedYet(5016),
    OMOServerErrorTypeCommentAlreadyUpvoted(5017),
    OMOServerErrorTypeCommentAlreadyDownvoted(5018),
    OMOServerErrorTypeCommentNotVotedYet(5019),
    OMOServerErrorTypeCommentPublication(5100),
    OMOServerErrorTypeCommentTwitterPublicationFailed(5101),
    OMOServerErrorTypeCommentFacebookPublicationFailed(5102),
    OMOServerErrorTypeCommentTwitterDuplicatedStatus(5103),
    OMOServerErrorTypeCommentTwitterTooLongStatus(5104),
    OMOServerErrorTypeCommentTwitterInvalidAuthentication(5105),
    OMOServerErrorTypeCommentFacebookToken(5106),
    OMOServerErrorTypeCommentFacebookDuplicateStatus(5107),
    /**
     * 6000–6003, 7000–7002 and 8000–8004 each follow the round-head-then-specifics pattern.
     */
    OMOServerErrorTypeCommentMediaUpload(6000),
    OMOServerErrorTypeCommentMediaUploadInvalidId(6001),
    OMOServerErrorTypeCommentMediaUploadDuplicatedId(6002),
    OMOServerErrorTypeCommentMediaUploadTooManyMedia(6003),
    OMOServerErrorTypeCommentStream(7000),
    OMOServerErrorTypeCommentStreamMissingParams(7001),
    OMOServerErrorTypeCommentStreamNotFound(7002),
    OMOServerErrorTypeRating(8000),
    OMOServerErrorTypeRatingInvalidValue(8001),
    OMOServerErrorTypeRatingInvalidKey(8002),
    OMOServerErrorTypeRatingMissingPOI(8003),
    OMOServerErrorTypeRatingAlreadyRated(8004),
    /**
     * 10000 and 10001 equal the values of OMOAutoLoginFailed and OMOAuthenticationRequired in
     * OMOErrorType, so a bare int does not say which enum it came from.
     */
    OMOServerErrorTypeCommentAWS(10000),
    OHOServerErrorTypeCommentABSUnsuccessfulIdentityRequest(10001),
    /**
     * 18000–18007 run contiguously, with 18000 as the block head.
     */
    OMOServerErrorTypeSubscription(18000),
    OMOServerErrorTypeSubscriptionDuplicated(18001),
    OMOServerErrorTypeSubscriptionInvalidReceipt(18002),
    OMOServerErrorTypeSubscriptionExpired(18003),
    OMOServerErrorTypeSubscriptionCanceled(18004),
    OMOServerErrorTypeSubscriptionTransactionIsAlreadyInUsed(18005),
    OMOServerErrorTypeSubscriptionDoesNotHaveID(18006),
    OMOServerErrorTypeSubscriptionHasAlreadyBound(18007),
    /**
     * Like the 3000s, this block starts at 19001 with no 19000 constant.
     */
    OMOServerErrorTypeCDNTokenError(19001),
    OMOServerErrorTypeCDNTokenExpired(19002),
    OMOServerErrorTypeCDNTokenWrongAppConfiguration(19003),
    OMOServerErrorTypeCDNTokenMissingParams(19004),
    OMOServerErrorTypeCDNTokenInvalidRequest(19005),
    OMOServerErrorTypeCDNTokenInvalidSubscription(19006),
    OMOServerErrorTypeCDNTokenVerificationDataNotFound(19007);

    /**
     * Final and set once per constant, so each code stays fixed for the life of the process.
     */
    private final int value;

    OMOServerErrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
