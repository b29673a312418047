/*
 * Forms colon-joined identifiers from the fixed prefix, the entity's entityId, and either a random
 * UUID or a given id.
 */
package io.uacf.fitnesssession.internal.constants

import java.util.UUID

class PURIBuilder {

    companion object {
        private var base = "acmefit"
        private var separator = ":"

        fun buildId(representable: PURIRepresentable): String {
            return listOf(base, representable.entityId, UUID.randomUUID().toString()).joinToString(separator)
        }

        /**
         * For example, entityId session and id 42 give acmefit:session:42.
         */
        fun buildId(representable: PURIRepresentable, id: String): String {
            return listOf(base, representable.entityId, id).joinToString(separator)
        }
    }
}
