package io.uacf.identity.internal.model.v2.patch

/**
 * Body of the v2 user PATCH (IdentityApiConsumer.updateV2User). No SDK in the build sends one yet,
 * so it carries no fields.
 */
class V2PatchUser
