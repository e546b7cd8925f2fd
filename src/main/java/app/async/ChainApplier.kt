/*
 * Builds and runs an asynchronous still-capture sequence from the owner's capture pipeline
 * whenever the preceding future completes. It creates a StillCaptureChain, fills its sub-task list
 * according to phase, flash availability and limit, then links optional pre-capture steps and a
 * final SubmitStep on the chain's executor. Pre-capture work runs only when at least one sub-task
 * was added.
 */
package app.async

import chain.AsyncFunction
import chain.FutureChain
import futures.ListenableFuture
import quirk.StillCaptureQuirk
import steps.ChainStep
import java.util.concurrent.Executor

class ChainApplier(val owner: CameraControlImpl, val tasks: List<*>, val phase: Int, val sequence: Int, val limit: Int) : AsyncFunction<Void?, Any?> {

    override fun apply(input: Void?): ListenableFuture<Any?> {
        val pipeline = owner.capturePipeline
        // The same quirk instance goes to both the chain and any AePreCaptureTask.
        val stillCaptureQuirk = StillCaptureQuirk(pipeline.quirks, 1)
        val chain = StillCaptureChain(pipeline.template, pipeline.executor, pipeline.cameraControl, pipeline.scheduler, stillCaptureQuirk)
        val subTasks = chain.subTasks
        val cameraControl = pipeline.cameraControl
        if (phase == 0) {
            subTasks.add(AutoFocusTask(cameraControl))
        }
        if (pipeline.hasFlashUnit) {
            // With a flash unit, torch is chosen if any one holds, e.g. template 1, limit 0,
            // torchAsFlash disabled gives AePreCaptureTask.
            if (pipeline.torchAsFlash.enabled || pipeline.template == 3 || limit == 1) {
                subTasks.add(TorchTask(cameraControl, sequence, pipeline.executor))
            } else {
                subTasks.add(AePreCaptureTask(cameraControl, sequence, stillCaptureQuirk))
            }
        }
        var preCapture: ListenableFuture<*> = kotlin.jvm.internal.f_2.e(null)
        val empty = subTasks.isEmpty()
        val combinedTask = chain.combinedTask
        val executor: Executor = chain.executor
        if (!empty) {
            val resultFuture: ListenableFuture<*>
            // When a result is needed, a ResultListener registered with camera control gates the
            // pre-capture steps.
            if (combinedTask.isCaptureResultNeeded()) {
                val listener = ResultListener(0L, null)
                chain.cameraControl.addCaptureResultListener(listener)
                resultFuture = listener.future
            } else {
                resultFuture = kotlin.jvm.internal.f_2.e(null)
            }
            preCapture = FutureChain.from(resultFuture).transformAsync(PreCaptureStep(chain, sequence), executor).transformAsync(ChainStep(chain, 0), executor)
        }
        // Submission always waits on preCapture, whether or not sub-tasks ran.
        val captureFuture = FutureChain.from(preCapture).transformAsync(SubmitStep(chain, tasks, sequence), executor)
        captureFuture.addListener(androidx.activity.d_2(combinedTask, 6), executor)
        return kotlin.jvm.internal.f_2.f(captureFuture)
    }
}
