package android.support.v7.d;

public final class b
{
    public static final int[] RecyclerView;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;

    static
    {
        RecyclerView = new int[] { 16842948, 2130772194, 2130772195, 2130772196, 2130772197 };
    }
}
