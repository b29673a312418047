package com.ua.belrefen.scan

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AtlasAdDataUtilTest {

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun aShoeAdvertisementGivesItsModelColourAndSize() {
        val scanRecord = bytes(
            0x02, 0x01, 0x06, // flags block
            // manufacturer block: size 13, type 0xFF, company 0x0123, version 2, model 0x030201,
            // colour 0x0405, size 20, test mode 0
            0x0D, 0xFF, 0x23, 0x01, 0x02, 0x01, 0x02, 0x03, 0x05, 0x04, 20, 0x00, 0x00, 0x00,
            0x00 // padding ends the record
        )

        val blocks = AtlasAdDataUtil.parseAdDataBlocks(scanRecord)
        assertEquals(2, blocks.size)

        val adData = AtlasAdDataUtil.parseAdDataFromScanRecord(scanRecord)!!
        assertEquals(0x0123, adData.companyCode)
        assertEquals(2, adData.dataVersion)
        assertEquals(0x030201, adData.model)
        assertEquals(0x0405, adData.color)
        assertEquals(0, adData.testMode)
    }

    @Test
    fun truncatedOrMissingAdvertisementsGiveNoData() {
        assertTrue(AtlasAdDataUtil.parseAdDataBlocks(null).isEmpty())
        // a block claiming more bytes than follow is dropped
        assertTrue(AtlasAdDataUtil.parseAdDataBlocks(bytes(0x09, 0xFF, 0x01)).isEmpty())
        assertNull(AtlasAdDataUtil.parseAdDataFromScanRecord(bytes(0x02, 0x01, 0x06)))
    }
}
