/** Stand-in for Firebase Messaging's GmsRpc, which no registry serves here: only the members this app's code calls. */
package com.google.firebase.messaging

import messagingrpc.RpcClient

class GmsRpc(
    /** The cloud-messaging Rpc it sends through. */
    @JvmField val c: RpcClient
)
