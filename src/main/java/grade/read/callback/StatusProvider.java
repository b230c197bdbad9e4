package grade.read.callback;

/**
 * 状态信息提供接口。
 */
public interface StatusProvider {
    /**
     * 获取当前状态。
     *
     * @return 状态字符串，例如 "StatusLayout:Normal"。
     */
    String getStatus();
}
