/*
 * Consumer loop for a shared string queue: take() waits while the queue is empty, and each message
 * is only logged until the thread is interrupted.
 */
package com.syronex.app.util;

import java.util.concurrent.BlockingQueue;

/**
 * 逐条取出 WebSocket 收到的消息（队列为空时等待），直到线程被中断
 */
public class BlockingQueueTaskUtil implements Runnable {
    private final BlockingQueue<String> queue;

    public BlockingQueueTaskUtil(BlockingQueue<String> queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                String message = queue.take();
                LogUtil.e("处理消息：" + message);
            }
        } catch (InterruptedException e) {
            // take() clears the interrupt flag when it throws, so the flag is set again for
            // whoever runs this thread.
            Thread.currentThread().interrupt();
        }
    }
}
