// Stands in for the Nimbus ads SDK's price bucket range (com.valtator.lineitem.LinearPriceGranularity),
// which no registry serves: bids from min up to max (in cents) fall in buckets of step.
package com.valtator.lineitem

class LinearPriceGranularity(val min: Int, val max: Int, val step: Int)
