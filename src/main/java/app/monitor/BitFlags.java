/*
 * Keeps a process-wide set of status bits in one atomic long. addFlags ORs new bits in with a
 * compare-and-set retry loop of up to five rounds.
 */
package app.monitor;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 状态标志
 *
 */
public class BitFlags {

    private static final AtomicReference<Long> flags = new AtomicReference<>(0L);

    public static void addFlags(final long addFlag) {
        // 最多尝试5次
        int tryTime = 0;
        while (tryTime++ < 5) {
            Long oriFlag = flags.get();
            if (flags.compareAndSet(oriFlag, oriFlag | addFlag)) {
                return;
            }
        }
    }
}
