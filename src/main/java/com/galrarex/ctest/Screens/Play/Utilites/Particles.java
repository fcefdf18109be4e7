/*
 * Loads one particle effect as a template, pools copies of it, and draws the copies each frame
 * until they finish. createParticle must run first: it creates the pool and the list that
 * pooledEffect fills and renderParticle empties.
 */
package com.galrarex.ctest.Screens.Play.Utilites;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

public class Particles {

    private ParticleEffectPool particleEffectPool;
    private Array<ParticleEffectPool.PooledEffect> arrayEffects;

    public ParticleEffect createParticle(String particlesPath, String imagePath, float scaleEffect, int duration, int initialCapacity, int max){
        ParticleEffect particleEffect = new ParticleEffect();
        particleEffect.load(Gdx.files.internal("particles/" + particlesPath),
                            Gdx.files.internal("particles/" + imagePath));
        particleEffectPool = new ParticleEffectPool(particleEffect,initialCapacity,max);
        // A second call replaces both the pool and the list, so any effects still listed are
        // dropped without being freed.
        arrayEffects = new Array<>();

        // Scale and duration are set on the template, which is started and returned to the caller.
        particleEffect.scaleEffect(scaleEffect);
        particleEffect.setDuration(duration);
        particleEffect.start();
        return  particleEffect;
    }

    /**
     * createParticle must run first so that the pool exists. Every effect obtained here is drawn
     * until it completes.
     */
    public ParticleEffectPool.PooledEffect pooledEffect(float x, float y){
        ParticleEffectPool.PooledEffect pooledEffect = particleEffectPool.obtain();
        pooledEffect.setPosition(x,y);
        arrayEffects.add(pooledEffect);
        return pooledEffect;
    }

    public void renderParticle(SpriteBatch spriteBatch, float deltaTime) {


        // The batch is begun and ended here, so this must not be called while the same batch is
        // already drawing.
        spriteBatch.begin();

        // Backwards, so removing a finished effect skips none of the others.
        for (int i = arrayEffects.size - 1; i >= 0; i--) {
            ParticleEffectPool.PooledEffect pooledEffect = arrayEffects.get(i);
            pooledEffect.draw(spriteBatch, deltaTime);

            if (pooledEffect.isComplete()) {
                arrayEffects.removeIndex(i);
                // Freeing returns the finished effect to the pool for later obtain calls.
                particleEffectPool.free(pooledEffect);
            }
        }
        spriteBatch.end();
    }

    public void dispose(ParticleEffect particleEffect){
        // Disposes only the effect passed in; pooled copies are not touched here.
        particleEffect.dispose();
    }
}
