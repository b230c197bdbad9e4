package app.support;

import j7.a_2;

public class ListConfig extends a_2 {
    @Override
    public int a() {
        return 80;
    }

    @Override
    public int h() {
        return 200;
    }
}
