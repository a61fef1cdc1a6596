// Stand-in for the channel's handle on one subchannel.
package channels;

public final class SubchannelRef {
    public final InternalSubchannel subchannel;

    public SubchannelRef(InternalSubchannel subchannel) {
        this.subchannel = subchannel;
    }
}
