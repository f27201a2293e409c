package basepkg;

/**
 * 更新基础类
 */
public abstract class UpdateBase {
}
