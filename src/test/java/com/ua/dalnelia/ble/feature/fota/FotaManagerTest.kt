package com.ua.dalnelia.ble.feature.fota

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class FotaManagerTest {

    /** A step that completes, or fails the first `failures` times it runs. */
    private class Step(private val name: String, private var failures: Int = 0) : FotaStep {
        var runs = 0
        override fun getName() = name
        override fun execute(fotaManager: FotaManager, firmware: Firmware<*>, executor: Executor, callback: FotaStepCallback,
                             connectionTimeout: Int, connectionInterval: Long) {
            runs++
            if (failures > 0) {
                failures--
                callback.onStepFailed(this, 7, "$name failed")
            } else {
                callback.onPercentageCompleteUpdated(this, 100)
                callback.onStepComplete(this)
            }
        }
        override fun cancel() {}
    }

    private class Version(private val main: List<FotaStep>, private val retry: List<FotaStep>) : FotaVersion {
        override fun getSteps() = main
        override fun getRetrySteps() = retry
        override fun getVersionString() = "test"
    }

    private class Image(private val version: String) : Firmware<String> {
        override fun getFirmware() = "image-$version"
        override fun getVersion() = version
    }

    private class Recorder : FotaManagerCallback {
        val events = mutableListOf<String>()
        override fun onStepStarted(step: String) { events.add("start $step") }
        override fun onStepSuccessful(step: String) { events.add("ok $step") }
        override fun onStepFailed(step: String, code: Int, description: String) { events.add("fail $step $code") }
        override fun onStepFinished(step: String) {}
        override fun onFotaRetry(numberOfRetriesRemaining: Int) { events.add("retry $numberOfRetriesRemaining") }
        override fun onPercentageComplete(message: String, percentage: Int) {}
        override fun onFotaCanceled() { events.add("canceled") }
        override fun onFotaFinished(success: Boolean, resultCode: Int, description: String) { events.add("finished $success $resultCode") }
    }

    private val direct = Executor { it.run() }

    @Test
    fun stepsRunInOrderForEachImageAndTheUpdateSucceeds() {
        val prepare = Step("prepare")
        val transfer = Step("transfer")
        val manager = FotaManager.Builder().setFotaVersion(Version(listOf(prepare, transfer), emptyList())).build()
        val recorder = Recorder()

        manager.updateFirmware(null, listOf(Image("1.0"), Image("1.1")), direct, recorder)

        assertEquals(listOf("start prepare", "ok prepare", "start transfer", "ok transfer",
            "start prepare", "ok prepare", "start transfer", "ok transfer", "finished true 0"), recorder.events)
    }

    @Test
    fun aFailedStepIsRetriedFromTheRetryStepsWhileRetriesRemain() {
        val prepare = Step("prepare")
        val transfer = Step("transfer", failures = 1)
        val manager = FotaManager.Builder().setFotaVersion(Version(listOf(prepare, transfer), listOf(transfer))).build()
        manager.setMaxRetries(1)
        val recorder = Recorder()

        manager.updateFirmware(null, listOf(Image("2.0")), direct, recorder)

        assertEquals(listOf("start prepare", "ok prepare", "start transfer", "fail transfer 7", "retry 0",
            "start transfer", "ok transfer", "finished true 0"), recorder.events)
        assertEquals(1, prepare.runs)
    }

    @Test
    fun withoutRetriesAFailureEndsTheUpdateWithTheStepsCode() {
        val transfer = Step("transfer", failures = 5)
        val manager = FotaManager.Builder().setFotaVersion(Version(listOf(transfer), listOf(transfer))).build()
        manager.setMaxRetries(0)
        val recorder = Recorder()

        manager.updateFirmware(null, listOf(Image("3.0")), direct, recorder)

        assertEquals(listOf("start transfer", "fail transfer 7", "finished false 7"), recorder.events)

        val empty = Recorder()
        manager.updateFirmware(null, emptyList<Firmware<*>>(), direct, empty)
        assertEquals(listOf("finished false -1"), empty.events)
    }
}
