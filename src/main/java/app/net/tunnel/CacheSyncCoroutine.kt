package app.net.tunnel

import j.ControlMap
import j0.KeyView
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the sync loop for one store.
 */
class CacheSyncCoroutine(
    val store: CacheStore,
) {

    /**
     * Never returns normally; the loop ends only when an exception escapes, such as cancellation.
     */
    suspend operator fun invoke(scope: CoroutineScope, locker: Locker) {
        // These collections are created once and reused by every pass of the loop.
        val hashCode: MutableList<Any?> = ArrayList<Any?>()
        val hashMap: MutableList<Any?> = ArrayList<Any?>()
        val arrayList: MutableList<Any?> = ArrayList<Any?>()
        val hashMap2 = ControlMap()
        val hashMap3 = ControlMap()
        val hashMap4 = ControlMap()
        val j02 = KeyView(hashMap4)
        val hashMap5 = ControlMap()
        while (true) {
            // Waits until no one else holds the lock.
            synchronized(store.lock) {}
            CacheStore.awaitUpdate(store)
            // The frame task and the flush run only when the store reports pending work.
            if (store.hasPending()) {
                locker.block(
                    FrameTask(store, hashMap4, hashMap5, hashCode, hashMap, hashMap2, arrayList, hashMap3, j02)
                )
                CacheStore.flush(store)
            }
        }
    }

    companion object {
        /**
         * Runs entirely under the store lock. Entries in list2, hashMap and j02 are released and
         * removed from the store; entries in hashMap2 are only recycled; hashMap3 is just emptied.
         */
        @JvmStatic
        fun clearCaches(
            cacheStore: CacheStore,
            list: MutableList<*>,
            list1: MutableList<*>,
            list2: MutableList<*>,
            hashMap: ControlMap,
            hashMap2: ControlMap,
            hashMap3: ControlMap,
            j02: ControlMap,
        ) {
            synchronized(cacheStore.lock) {
                list.clear()
                list1.clear()
                val size = list2.size
                for (index in 0..<size) {
                    val cacheEntry = list2[index] as CacheEntry
                    // Release comes before removal from the store for each entry.
                    cacheEntry.release()
                    cacheStore.remove(cacheEntry)
                }
                list2.clear()

                // Each control word holds eight slots; a slot byte below 0x80 marks a used element.
                val values = hashMap.values
                val longs = hashMap.control
                val iQ = longs.size - 2
                if (iQ >= 0) {
                    var bitCount = 0
                    while (true) {
                        var i = longs[bitCount]
                        // The masked value is 0x80 in every byte only when each slot byte has its
                        // top bit set and low bit clear. Such a word holds no used slot and is
                        // skipped.
                        if (((i.inv() shl 7) and i and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Gives 8 for every word before index iQ and 7 for word iQ. With 3
                            // control words iQ is 1: word 0 scans 8 slots, word 1 scans 7, and
                            // word 2 is never read.
                            val bitCount2 = 8 - ((bitCount - iQ).inv() ushr 31)
                            for (i2 in 0..<bitCount2) {
                                if ((i and 0xffL) < 128L) {
                                    // Slot i2 of word bitCount maps to value index bitCount*8 +
                                    // i2; word 2, slot 3 is index 19.
                                    val j = values[(bitCount shl 3) + i2] as CacheEntry
                                    j.release()
                                    cacheStore.remove(j)
                                }
                                i = i shr 8
                            }
                            if (bitCount2 != 8) {
                                break
                            }
                        }
                        if (bitCount == iQ) {
                            break
                        }
                        bitCount++
                    }
                }
                // The map is cleared only after every used entry has been released and removed.
                hashMap.clear()

                val values2 = hashMap2.values
                val longs2 = hashMap2.control
                val iQ2 = longs2.size - 2
                if (iQ2 >= 0) {
                    var i4 = 0
                    while (true) {
                        var i3 = longs2[i4]
                        if (((i3.inv() shl 7) and i3 and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val bitCount4 = 8 - ((i4 - iQ2).inv() ushr 31)
                            for (i5 in 0..<bitCount4) {
                                if ((i3 and 0xffL) < 128L) {
                                    (values2[(i4 shl 3) + i5] as CacheEntry).recycle()
                                }
                                i3 = i3 shr 8
                            }
                            if (bitCount4 != 8) {
                                break
                            }
                        }
                        if (i4 == iQ2) {
                            break
                        }
                        i4++
                    }
                }
                hashMap2.clear()
                hashMap3.clear()

                val values3 = j02.values
                val longs3 = j02.control
                val iQ3 = longs3.size - 2
                if (iQ3 >= 0) {
                    var bitCount5 = 0
                    while (true) {
                        var i6 = longs3[bitCount5]
                        if (((i6.inv() shl 7) and i6 and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val bitCount6 = 8 - ((bitCount5 - iQ3).inv() ushr 31)
                            for (i7 in 0..<bitCount6) {
                                if ((i6 and 0xffL) < 128L) {
                                    val j3 = values3[(bitCount5 shl 3) + i7] as CacheEntry
                                    j3.release()
                                    cacheStore.remove(j3)
                                }
                                i6 = i6 shr 8
                            }
                            if (bitCount6 != 8) {
                                break
                            }
                        }
                        if (bitCount5 == iQ3) {
                            break
                        }
                        bitCount5++
                    }
                }
                j02.clear()
            }
        }

        @JvmStatic
        fun drainPending(
            list: MutableList<Any?>,
            cacheStore: CacheStore,
        ) {
            // The target list is emptied outside the lock, so earlier contents never mix with the
            // copy.
            list.clear()
            synchronized(cacheStore.lock) {
                val list2 = cacheStore.pendingEntries
                val size = list2.size
                for (i in 0..<size) {
                    list.add(list2[i])
                }
                // Pending entries are cleared in the same locked block that copied them, so each
                // entry is handed over only once.
                cacheStore.pendingEntries.clear()
            }
        }
    }
}
